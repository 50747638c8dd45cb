/*
 * Opens GroupProductListActivity three times, each with a different group_type extra. Each time it
 * checks the title and how many products load: 4 for the hot and new-member lists and 2 for the
 * fifty-person list. For one hot product it also reads the joined-count text and the progress
 * percentage its row shows.
 */
package com.brirotra.app.ui.moudle.home;

import static com.brirotra.app.TestSupport.*;
import static com.brirotra.app.ui.moudle.home.MainHomeFragmentTest.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;

import com.brirotra.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Group-buy lists: hot, new member, N-person groups. */
@RunWith(RobolectricTestRunner.class)
public class GroupProductListActivityTest {

    /**
     * group_type is the only input, and it picks both the title and the products that load,
     * matching the extra the home entries send.
     */
    private static GroupProductListActivity open(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupProductListActivity.class);
        return launch(GroupProductListActivity.class, intent.putExtra("group_type", type));
    }

    @Test
    public void hotNewMemberAndNPersonLists() throws Exception {
        // server() is called before the first launch so the list's first request already reaches
        // it.
        server();
        GroupProductListActivity hot = open(GroupPageType.TYPE_HOT);
        assertEquals("热门拼团", hot.titleBar.getTxtTitle().getText().toString());
        waitUntil(() -> names(hot.flContent).size() == 4);
        // The row is looked up inside can_content_view because the text views read next are its
        // children, not children of the name label.
        View nuts = row(hot.findViewById(R.id.can_content_view), "每日坚果混合装750g");
        assertEquals("9人已拼团", ((android.widget.TextView) nuts.findViewById(R.id.tv_join_number)).getText().toString());
        assertEquals("90%", ((android.widget.TextView) nuts.findViewById(R.id.tv_progress)).getText().toString());

        GroupProductListActivity fresh = open(GroupPageType.TYPE_NEW);
        assertEquals("新人专区", fresh.titleBar.getTxtTitle().getText().toString());
        waitUntil(() -> names(fresh.flContent).size() == 4);
        assertTrue(names(fresh.flContent).contains("手工牛轧糖500g"));

        GroupProductListActivity fifty = open(GroupPageType.TYPE_FIFTY);
        assertEquals("50人团", fifty.titleBar.getTxtTitle().getText().toString());
        waitUntil(() -> names(fifty.flContent).size() == 2);
        assertTrue(names(fifty.flContent).contains("家用电热水壶1.8L"));
    }
}
