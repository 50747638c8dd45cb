/*
 * Holds the view-tree helpers the other home tests import, and tests MainActivity's Home tab
 * against the server's data. Each test starts from main() or calls server() itself. Fragments are
 * found by class through nested fragment managers, and products are read from list adapters rather
 * than from visible rows. The names, counts and orders expected here all follow the server's data.
 */
package com.brirotra.app.ui.moudle.home;

import static com.brirotra.app.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.brirotra.app.R;
import com.brirotra.app.entity.BeanProduct;
import com.brirotra.app.ui.MainActivity;
import com.brirotra.app.ui.base.BaseRecylerViewAdapter;
import com.brirotra.app.ui.moudle.home.fg.HomeChildIndexFragment;
import com.brirotra.app.ui.moudle.home.fg.HomeProductListFragment;
import com.brirotra.server.ShopServer;
import com.brirotra.server.State;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The Home tab (tabs, entries, feed, paged list) and the category page it opens. */
@RunWith(RobolectricTestRunner.class)
public class MainHomeFragmentTest {

    /**
     * Depth-first search for the first TextView whose whole text equals the string; it checks the
     * view itself before its children, in index order. It returns null on no match, so callers use
     * it both in waitUntil conditions and in assertions.
     */
    static TextView find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** The row of a list that shows the text (rows take the clicks). */
    static View row(ViewGroup list, String text) {
        // Returns the list's direct child that contains the text anywhere below it, so a click
        // lands on the row's own listener. Unlike find, it throws when nothing matches. Only
        // children that exist are searched, so a RecyclerView row that is not laid out is not
        // found until it is scrolled in.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    /**
     * Checks each fragment in the manager's order; if it is not the class and is added, searches
     * its child fragments. Returns the first match at any depth, or null. A fragment that is not
     * added can still match itself, but its children are skipped.
     */
    static <T extends Fragment> T fragment(FragmentManager fm, Class<T> cls) {
        for (Fragment f : fm.getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
            T inner = f.isAdded() ? fragment(f.getChildFragmentManager(), cls) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /**
     * Shared start for these tests and CategoryActivityTest: server, login, launch, then wait for
     * the notice dialog that appears once the feed has loaded.
     */
    static MainActivity main() throws Exception {
        server();
        login(MEMBER);
        MainActivity main = launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // the feed loads behind a loading dialog; a user taps on once it has gone and the notice is up
        waitUntil(() -> dialog("平台公告"));
        return main;
    }

    /**
     * Reads names from the adapter of the can_content_view under root, so it counts every loaded
     * item, on screen or not. Each item is cast to BeanProduct, so it fits only product lists.
     */
    static List<String> names(View root) {
        RecyclerView list = root.findViewById(R.id.can_content_view);
        List<String> names = new ArrayList<>();
        for (Object p : ((BaseRecylerViewAdapter<?, ?>) list.getAdapter()).getList()) {
            names.add(((BeanProduct) p).getName());
        }
        return names;
    }

    /**
     * An empty list gives an empty string, so conditions like first(list).equals(...) stay false
     * while loading instead of throwing.
     */
    static String first(View root) {
        List<String> names = names(root);
        return names.isEmpty() ? "" : names.get(0);
    }

    /** Whether a shown dialog holds the text. */
    static boolean dialog(String text) {
        // The isShowing check skips dialogs that were shown earlier and have since closed.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && find(d.getWindow().getDecorView(), text) != null) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void tabsFromServerAndEntries() throws Exception {
        MainActivity main = main();
        MainHomeFragment home = fragment(main.getSupportFragmentManager(), MainHomeFragment.class);
        // Waits for the category tab to appear in the indicator, so the tab data has loaded before
        // the entry buttons are tapped.
        waitUntil(() -> find(home.magicIndicator, "美妆个护") != null);
        assertNotNull(find(home.magicIndicator, "精选"));
        click(home.getView().findViewById(R.id.btn_search));
        assertEquals(SearchActivity.class.getName(), nextStarted(main));
        click(home.getView().findViewById(R.id.btn_new_group));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(GroupProductListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("group_type", -1));
        click(home.getView().findViewById(R.id.btn_category));
        CategoryActivity cat = (CategoryActivity) follow(main);
        assertEquals(4, cat.recyclerCategoryParent.getAdapter().getItemCount());
    }

    @Test
    public void feedBannerNoticesHotAndFilters() throws Exception {
        MainActivity main = main();
        waitUntil(() -> fragment(main.getSupportFragmentManager(), HomeProductListFragment.class) != null);
        HomeChildIndexFragment feed = fragment(main.getSupportFragmentManager(), HomeChildIndexFragment.class);
        View root = feed.getView();
        View list = fragment(main.getSupportFragmentManager(), HomeProductListFragment.class).getView();
        RecyclerView hot = root.findViewById(R.id.recycler_hot_product);
        // The list, the hot products and the notice load separately, so the wait covers all three:
        // 10 list items, 4 hot products and the notice dialog.
        waitUntil(() -> names(list).size() == 10 && hot.getAdapter().getItemCount() == 4 && dialog("平台公告"));
        ViewPager2 banner = (ViewPager2) ((ViewGroup) root.findViewById(R.id.auto_view_pager)).getChildAt(0);
        assertTrue(banner.getAdapter().getItemCount() > 0);
        TextSwitcher notice = root.findViewById(R.id.autoVerticalScrollTextView);
        assertEquals("新人首单立享补贴", ((TextView) notice.getCurrentView()).getText().toString());
        // the notice is x_18px high on any density, not that many sp
        assertEquals(root.getResources().getDimension(R.dimen.x_18px), ((TextView) notice.getCurrentView()).getTextSize(), 0.01f);
        // Five seconds of main-looper time move the switcher on to the next notice.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("拼团规则更新", ((TextView) notice.getCurrentView()).getText().toString());
        notice.performClick();
        assertTrue(dialog("每期拼团满员后立即开奖,3人拼中,其余参团人预付款原路退回。"));
        click(root.findViewById(R.id.btn_filter_fifty));
        waitUntil(() -> names(list).size() == 2);
        assertTrue(names(list).contains("东北长粒香大米10kg"));
        click(root.findViewById(R.id.btn_rank_list));
        assertEquals(RankListActivity.class.getName(), nextStarted(main));
        click(root.findViewById(R.id.btn_new_guide));
        assertEquals(MainGuideActivity.class.getName(), nextStarted(main));
        click(root.findViewById(R.id.btn_more_hot));
        // The more-hot entry sends group_type -1; the default of 0 in the read keeps this from
        // matching a missing extra.
        assertEquals(-1, shadowOf(main).getNextStartedActivity().getIntExtra("group_type", 0));
        click(root.findViewById(R.id.btn_sign));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals("9.9包邮", next.getStringExtra("titleName"));
        assertEquals("5", next.getStringExtra("cateGoryId"));
    }

    /**
     * Clicks the indicator tab with that title and returns the HomeProductListFragment found once
     * that fragment has a view.
     */
    private static HomeProductListFragment tab(MainActivity main, String title) {
        MainHomeFragment home = fragment(main.getSupportFragmentManager(), MainHomeFragment.class);
        waitUntil(() -> find(home.magicIndicator, title) != null);
        click(find(home.magicIndicator, title));
        waitUntil(() -> fragment(main.getSupportFragmentManager(), HomeProductListFragment.class).getView() != null);
        return fragment(main.getSupportFragmentManager(), HomeProductListFragment.class);
    }

    @Test
    public void pagesAndSortFromServer() throws Exception {
        MainActivity main = main();
        waitUntil(() -> fragment(main.getSupportFragmentManager(), HomeProductListFragment.class) != null);
        HomeProductListFragment products = fragment(main.getSupportFragmentManager(), HomeProductListFragment.class);
        View list = products.getView();
        waitUntil(() -> names(list).size() == 10);
        // onLoadMore is called directly with the refresh view instead of a swipe; the second page
        // brings the total from 10 to 12.
        products.onLoadMore(list.findViewById(R.id.refresh));
        waitUntil(() -> names(list).size() == 12);
        assertEquals("加厚收纳箱3个装", names(list).get(11));

        View hot = tab(main, "人气热卖").getView();
        waitUntil(() -> names(hot).size() == 4);
        View price = fragment(main.getSupportFragmentManager(), MainHomeFragment.class).getView().findViewById(R.id.btn_filter_price);
        // The same price button sorts one way on the first tap and the other way on the second, so
        // the first and fourth names swap places.
        click(price);
        waitUntil(() -> first(hot).equals("美白牙膏4支装"));
        assertEquals("东北长粒香大米10kg", names(hot).get(3));
        click(price);
        waitUntil(() -> first(hot).equals("东北长粒香大米10kg"));
        assertEquals("美白牙膏4支装", names(hot).get(3));
    }

    @Test
    public void gridOpensCategoryPageWithSortBar() throws Exception {
        MainActivity main = main();
        tab(main, "食品生鲜");
        MainHomeFragment home = fragment(main.getSupportFragmentManager(), MainHomeFragment.class);
        RecyclerView grid = home.getView().findViewById(R.id.recycler_category);
        waitUntil(() -> grid.getChildCount() == 3);
        click(row(grid, "休闲零食"));
        CategoryProductListActivity page = (CategoryProductListActivity) follow(main);
        assertEquals("休闲零食", page.titleBar.getTxtTitle().getText().toString());
        View list = page.flContent;
        waitUntil(() -> names(list).size() == 2);
        assertEquals(View.GONE, page.findViewById(R.id.card_recycler).getVisibility());
        click(page.findViewById(R.id.btn_filter_seller));
        waitUntil(() -> first(list).equals("手工牛轧糖500g"));
    }

    @Test
    public void categoryPageTurnedShowsOneList() throws Exception {
        server();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CategoryProductListActivity.class)
                .putExtra("titleName", "9.9包邮").putExtra("cateGoryId", "5").putExtra("sid", "-1");   // as the feed's entry
        ActivityController<CategoryProductListActivity> controller = Robolectric.buildActivity(CategoryProductListActivity.class, intent).setup();
        waitUntil(() -> names(controller.get().flContent).size() > 0);
        List<String> shown = names(controller.get().flContent);
        controller.recreate();   // the phone turned: the page is built again from its saved state
        CategoryProductListActivity page = controller.get();
        waitUntil(() -> names(page.flContent).equals(shown));
        // After recreate, flContent must hold exactly one child, showing the same names as before.
        assertEquals(1, page.flContent.getChildCount());
    }

    @Test
    public void tabsKeepTheirStateWhenSwitchedBackAndForth() throws Exception {
        MainActivity main = main();
        View home = fragment(main.getSupportFragmentManager(), MainHomeFragment.class).getView();
        tab(main, "最新上架");
        // The filter bar hides on this tab and shows again on the hot tab, and going back to the
        // featured tab finds its first filter still selected.
        assertEquals(View.GONE, home.findViewById(R.id.layout_filter).getVisibility());
        tab(main, "人气热卖");
        assertEquals(View.VISIBLE, home.findViewById(R.id.layout_filter).getVisibility());
        tab(main, "精选");
        assertTrue(((ViewGroup) home.findViewById(R.id.btn_filter_choice)).getChildAt(0).isSelected());
        View food = tab(main, "食品生鲜").getView();
        waitUntil(() -> names(food).size() == 4);
    }

    @Test
    public void emptyPageShowsNoProducts() throws Exception {
        MainActivity main = main();
        // The state of the server returned by startOnce is edited after the home page is up, so
        // only requests made from now on see the change.
        for (State.Product p : ShopServer.startOnce().state().products) {
            // Only products with groupType 100 are unpublished, which leaves the hundred filter
            // with nothing to show while the first page stays at 10.
            p.published = p.groupType != 100;
        }
        waitUntil(() -> fragment(main.getSupportFragmentManager(), HomeProductListFragment.class) != null);
        View list = fragment(main.getSupportFragmentManager(), HomeProductListFragment.class).getView();
        waitUntil(() -> names(list).size() == 10);
        click(fragment(main.getSupportFragmentManager(), MainHomeFragment.class).getView().findViewById(R.id.btn_filter_hundred));
        waitUntil(() -> list.findViewById(R.id.layout_empty).getVisibility() == View.VISIBLE);
        assertEquals("暂无商品", ((TextView) list.findViewById(R.id.tv_empty_hint)).getText().toString());
    }
}
