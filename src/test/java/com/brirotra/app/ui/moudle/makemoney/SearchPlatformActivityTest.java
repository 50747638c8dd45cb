/*
 * Exercises platform product search in three ways. The first starts from the make-money tab and
 * covers hot words, history, the JD/PDD tabs and the price sort. The second recreates the screen
 * and checks that only one result list remains. The third starts from the PDD product screen,
 * where search is limited to that platform. The tests reuse openPlatform, settle, count, rowText
 * and withText from the platform product tests; count reads -1 while a refresh runs, so every
 * result check goes through settle.
 */
package com.brirotra.app.ui.moudle.makemoney;

import static com.brirotra.app.TestSupport.*;
import static com.brirotra.app.ui.moudle.makemoney.PlatformProductActivityTest.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.brirotra.app.R;
import com.brirotra.app.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Search platform products (hot words, history, sort, JD / PDD tabs). */
@RunWith(RobolectricTestRunner.class)
public class SearchPlatformActivityTest {

    @Before
    public void clicksOn() {   // a bound click left pending by an earlier test keeps them off
        enableClicks();
    }

    private static void click(Activity a, int id) {
        ShadowLooper.idleMainLooper();   // bound clicks are debounced until the looper ran
        a.findViewById(id).performClick();
    }

    /**
     * substring(2) drops the first two characters of the name. If the row is not bound, rowText
     * returns an empty string and substring throws, so callers settle first.
     */
    private static String name(Activity a, int pos) {
        return rowText(a, pos, R.id.tv_name).substring(2);   // after the platform icon's place
    }

    @Test
    public void hotWordsHistoryPlatformTabsAndSort() throws Exception {
        server();
        login(MEMBER);
        MainActivity main = launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.findViewById(R.id.btn_make_money).performClick();
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.btn_radio_buy).performClick();
        main.findViewById(R.id.ll_buyer).findViewById(R.id.btn_search).performClick();
        SearchPlatformActivity a = (SearchPlatformActivity) follow(main);

        ViewGroup hot = a.findViewById(R.id.recycler_hot);
        // Eight children means the hot-word list is filled; settle moves the clock forward so the
        // loading animation can finish.
        settle(() -> hot.getChildCount() == 8);
        assertEquals("纸巾", ((TextView) hot.getChildAt(0)).getText().toString());
        hot.getChildAt(1).performClick();   // 坚果, on JD (the first tab)
        // The JD tab gives one result for this word, and the row name is compared after the icon's
        // place is stripped.
        settle(() -> count(a) == 1);
        assertEquals("坚果礼盒 1.5kg", name(a, 0));
        ViewGroup history = a.findViewById(R.id.xcf_history);
        // The tapped hot word is also written to history, at the front.
        assertEquals("坚果", ((TextView) history.getChildAt(0)).getText().toString());

        // Clearing brings back the normal layout with hot words and history, which layout_normal
        // being visible shows.
        click(a, R.id.btn_clear);
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_normal).getVisibility());
        withText(a.findViewById(R.id.magic_indicator), "拼多多").performClick();
        // Switching tabs changes the guide heading to the PDD steps before any search runs.
        assertEquals("1.打开拼多多", ((TextView) a.findViewById(R.id.img_platform_title)).getText().toString());
        // count >= 0 only waits for the refresh layout to come to rest, so the search below is not
        // dropped by a moving list.
        settle(() -> count(a) >= 0);
        ((EditText) a.findViewById(R.id.edit_content)).setText("装");
        click(a, R.id.btn_search);
        // PDD gives two results for this keyword, and the first row is as asserted in the default
        // order.
        settle(() -> count(a) == 2);
        assertEquals("螺蛳粉 5袋装", name(a, 0));
        a.findViewById(R.id.btn_price).performClick();   // price, low to high
        // The condition checks both the count and the first name, because the count is already 2
        // before the re-sorted list arrives.
        settle(() -> count(a) == 2 && name(a, 0).equals("衣架 20只装"));
        a.findViewById(R.id.btn_price).performClick();   // price, high to low
        settle(() -> count(a) == 2 && name(a, 0).equals("螺蛳粉 5袋装"));
        // Two history entries remain, the hot word and the typed keyword; the sort taps add none.
        assertEquals(2, history.getChildCount());

        click(a, R.id.btn_delete_history);
        assertEquals(0, history.getChildCount());
    }

    @Test
    public void searchScreenTurnedShowsOneResultList() throws Exception {
        server();
        login(MEMBER);
        // setup runs the create, start and resume steps, as a normal open would.
        ActivityController<SearchPlatformActivity> controller = Robolectric.buildActivity(SearchPlatformActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchPlatformActivity.class)).setup();   // as the make-money tab opens it
        controller.recreate();   // the phone turned: the screen is built again from its saved state
        SearchPlatformActivity a = controller.get();
        ((EditText) a.findViewById(R.id.edit_content)).setText("坚果");
        click(a, R.id.btn_search);
        settle(() -> count(a) == 1);
        // After recreation fl_content must hold exactly one child, so no old result list remains
        // beside the new one.
        assertEquals(1, ((ViewGroup) a.findViewById(R.id.fl_content)).getChildCount());
    }

    @Test
    public void platformScreenSearchesItsPlatformOnly_emptyKeywords() throws Exception {
        server();
        PlatformProductActivity platform = openPlatform(R.id.btn_pdd);
        // The field is still empty here, so the toast appears and no search screen starts.
        click(platform, R.id.btn_search);
        assertEquals("请输入搜索关键词", lastToast());
        ((EditText) platform.findViewById(R.id.edit_content)).setText(" 纸巾 ");
        // The keyword has spaces on both sides; the single match found below shows it is trimmed
        // before the search.
        click(platform, R.id.btn_search);
        SearchPlatformActivity a = (SearchPlatformActivity) follow(platform);
        // When the search starts from a platform screen, both the platform tabs and their layout
        // are hidden, so results come from PDD only.
        assertEquals(View.GONE, a.findViewById(R.id.magic_indicator).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.layout_tab_paltform).getVisibility());
        settle(() -> count(a) == 1);
        assertEquals("厨房纸巾 6卷", name(a, 0));

        ((EditText) a.findViewById(R.id.edit_content)).setText("");
        // The empty-keyword check also holds on the search screen itself, not only on the platform
        // screen.
        click(a, R.id.btn_search);
        assertEquals("请输入搜索关键词", lastToast());
    }
}
