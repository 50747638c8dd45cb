/*
 * Walks from the Home tab's category button into CategoryActivity and down to one child category's
 * product list, using the view helpers imported from MainHomeFragmentTest. The counts it waits for
 * come from the server's data: 4 parents, 3 children of the first parent and 2 of the second. The
 * second test opens CategoryActivity without calling server() and expects only the empty-category
 * toast.
 */
package com.brirotra.app.ui.moudle.home;

import static com.brirotra.app.TestSupport.*;
import static com.brirotra.app.ui.moudle.home.MainHomeFragmentTest.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;

import com.brirotra.app.R;
import com.brirotra.app.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The category tree from the Home tab: parents, their children, a child's products. */
@RunWith(RobolectricTestRunner.class)
public class CategoryActivityTest {

    @Test
    public void parentsChildrenAndProducts() throws Exception {
        MainActivity main = main();
        MainHomeFragment home = fragment(main.getSupportFragmentManager(), MainHomeFragment.class);
        // Waiting for a tab the server's data supplies ensures the home data has loaded before the
        // category button is tapped.
        waitUntil(() -> find(home.magicIndicator, "美妆个护") != null);
        click(home.getView().findViewById(R.id.btn_category));
        CategoryActivity tree = (CategoryActivity) follow(main);
        waitUntil(() -> tree.recyclerCategoryParent.getChildCount() == 4 && tree.recyclerCategoryChild.getChildCount() == 3);
        assertTrue(find(tree.recyclerCategoryParent, "食品生鲜").isSelected());
        click(row(tree.recyclerCategoryParent, "数码家电"));
        waitUntil(() -> tree.recyclerCategoryChild.getChildCount() == 2);
        assertTrue(find(tree.recyclerCategoryParent, "数码家电").isSelected());
        assertEquals(View.GONE, tree.llEmpty.getVisibility());
        click(row(tree.recyclerCategoryChild, "手机配件"));
        // The child row's click only records an intent. Its cateGoryId extra is checked, and then
        // the product page is launched with that same intent.
        Intent next = org.robolectric.Shadows.shadowOf(tree).getNextStartedActivity();
        assertEquals("13", next.getStringExtra("cateGoryId"));
        CategoryProductListActivity page = launch(CategoryProductListActivity.class, next);
        waitUntil(() -> names(page.flContent).size() == 1);
        assertEquals("快充数据线1.5米", first(page.flContent));
    }

    @Test
    public void withoutCategoriesOnlyToast() {
        launch(CategoryActivity.class, new Intent(RuntimeEnvironment.getApplication(), CategoryActivity.class));
        assertEquals("暂无分类", lastToast());
    }
}
