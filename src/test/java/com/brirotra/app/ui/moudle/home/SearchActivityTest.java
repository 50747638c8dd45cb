/*
 * Drives the search screen through Robolectric against the in-process shop server. One test taps a
 * hot word, searches a typed keyword, flips the price sort twice and clears the history; the other
 * checks that a blank keyword is refused and that a dot is matched as a plain character. The
 * helpers open and search are the only way into the screen, so every check uses the same launch
 * intent and button click. Results arrive asynchronously, so each result check waits on a
 * condition instead of asserting at once.
 */
package com.brirotra.app.ui.moudle.home;

import static com.brirotra.app.TestSupport.*;
import static com.brirotra.app.ui.moudle.home.MainHomeFragmentTest.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.brirotra.app.R;
import com.brirotra.app.ui.db.SearchKeyUtil;
import com.brirotra.server.ShopServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Hot words, results with sort, the local keyword history. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    private static SearchActivity open() {
        // The intent carries no extras, so every search in these tests starts from the text field.
        return launch(SearchActivity.class, new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class));
    }

    private static void search(SearchActivity search, String key) {
        // The text is set before the click so the click handler reads the new keyword; swapping
        // the two lines would search with the previous text.
        search.editContent.setText(key);
        click(search.btnSearch);
    }

    @Test
    public void hotWordsResultsSortAndHistory() throws Exception {
        ShopServer server = server();
        // Seeding a count of 3 lets the later check prove the tap reached the server, because the
        // count must then read 4.
        server.state().searchCounts.put("牙膏", 3);
        SearchActivity search = open();
        // Eight rows means the hot-word list has loaded; tapping before that could miss the row.
        waitUntil(() -> search.recyclerHot.getChildCount() == 8);
        click(row(search.recyclerHot, "牙膏"));
        waitUntil(() -> first(search.flContent).equals("美白牙膏4支装"));
        // The unboxing cast needs the key to be present; a missing entry would throw here instead
        // of failing the assertion.
        assertEquals(4, (int) server.state().searchCounts.get("牙膏"));

        search(search, "装");
        waitUntil(() -> names(search.flContent).size() == 4);
        // The newest keyword comes first: the typed one at index 0 and the tapped hot word behind
        // it, so both routes write to history.
        assertEquals("装", ((TextView) search.xcfHistory.getChildAt(0)).getText().toString());
        assertEquals("牙膏", ((TextView) search.xcfHistory.getChildAt(1)).getText().toString());
        // The first price tap puts the toothpaste first and the second puts the rice first; the
        // test fixes only that order, not which direction each tap sorts.
        click(search.findViewById(R.id.btn_price));
        waitUntil(() -> first(search.flContent).equals("美白牙膏4支装"));
        click(search.findViewById(R.id.btn_price));
        waitUntil(() -> first(search.flContent).equals("东北长粒香大米10kg"));

        click(search.findViewById(R.id.btn_delete_history));
        assertEquals(0, search.xcfHistory.getChildCount());
        // The local store is checked as well as the view, so the delete must clear stored history
        // and not just the layout.
        assertTrue(new SearchKeyUtil().getAllHistory().isEmpty());
    }

    @Test
    public void emptyKeywordRefusedAndKeywordTakenLiterally() throws Exception {
        ShopServer server = server();
        SearchActivity search = open();
        // Two spaces count as empty, so the keyword is trimmed before the check and no history
        // entry is written.
        search(search, "  ");
        assertEquals("请输入搜索关键词", lastToast());
        assertEquals(0, search.xcfHistory.getChildCount());

        search(search, ".");
        // The wait needs the list view to exist before names reads it. If the dot were a wildcard
        // it would match every product; exactly two rows means it is matched as a character.
        waitUntil(() -> search.findViewById(R.id.can_content_view) != null && names(search.flContent).size() == 2);
        waitUntil(() -> find(search.flContent, "快充数据线1.5米") != null);
        Spanned name = (Spanned) find(search.flContent, "快充数据线1.5米").getText();
        // The name contains one dot, so exactly one colour span marks the match.
        assertEquals(1, name.getSpans(0, name.length(), ForegroundColorSpan.class).length);
    }
}
