/*
 * Opens the team screen and checks its direct and indirect member tabs, sorting by time and by
 * amount, the counters above the list, and the member search screen with its empty-input and
 * no-result cases. Row names are read through the shared row helper.
 */
package com.brirotra.app.ui.moudle.person;

import static com.brirotra.app.TestSupport.*;
import static com.brirotra.app.ui.moudle.person.SettingActivityTest.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.brirotra.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Direct / indirect team members, sorted by time or amount, and the member search. */
@RunWith(RobolectricTestRunner.class)
public class TeamMemberActivityTest {

    /**
     * Reads the name in one laid-out row of the screen's list.
     */
    static String name(Activity a, int position) {
        return text(row(a.getWindow().getDecorView(), position), R.id.tv_name);
    }

    @Test
    public void teamTabsSortAndSearch() throws Exception {
        server();
        login(MEMBER);
        TeamMemberActivity a = open(TeamMemberActivity.class);
        // 小红 (has bought) and 阿强 (joined later) are direct, 老王 came through 小红
        waitUntil(() -> rows(a) == 2 && "1".equals(text(a, R.id.tv_available)));
        // Total direct members, of which one has not bought yet.
        assertEquals("2", text(a, R.id.tv_total));
        assertEquals("1", text(a, R.id.tv_unbuy));
        // The default time order puts the later joiner first.
        assertEquals("阿强", name(a, 0));
        click(a, R.id.btn_filter_amount);
        // Sorting by amount puts the member who has bought first.
        waitUntil(() -> "小红".equals(name(a, 0)));
        // Title 1 is the indirect tab; it is called directly rather than clicked.
        a.onIndicatorTitleClick(1);
        // The total counter follows the selected tab.
        waitUntil(() -> rows(a) == 1 && "1".equals(text(a, R.id.tv_total)));
        assertEquals("老王", name(a, 0));

        // The rule button starts RuleActivity.
        click(a, R.id.btn_rule);
        assertEquals(RuleActivity.class.getName(), nextStarted(a));
        click(a, R.id.btn_search);
        Activity search = follow(a);
        click(search, R.id.btn_search);
        // An empty keyword is refused before any request.
        assertEquals("请输入搜索关键词", lastToast());
        type(search, R.id.edit_content, "老");
        click(search, R.id.btn_search);
        // A partial name matches.
        waitUntil(() -> rows(search) == 1);
        assertEquals("老王", name(search, 0));
        type(search, R.id.edit_content, "小红");
        click(search, R.id.btn_search);
        // The test expects this search to find nothing, and the empty layout to show then.
        waitUntil(() -> search.findViewById(R.id.layout_empty).getVisibility() == View.VISIBLE);
        assertEquals("搜索没结果", text(search, R.id.tv_empty_hint));
    }
}
