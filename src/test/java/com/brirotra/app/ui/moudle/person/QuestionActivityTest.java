/*
 * Opens the Q&A screen and checks that its expandable list shows questions grouped by type, with
 * each answer hidden until the question's own toggle is clicked.
 */
package com.brirotra.app.ui.moudle.person;

import static com.brirotra.app.TestSupport.*;
import static com.brirotra.app.ui.moudle.person.SettingActivityTest.*;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ExpandableListView;

import com.brirotra.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The Q&A list, grouped by type; a question opens its answer. */
@RunWith(RobolectricTestRunner.class)
public class QuestionActivityTest {

    @Test
    public void groupedQuestionsOpenTheirAnswer() throws Exception {
        server();
        login(MEMBER);
        QuestionActivity a = open(QuestionActivity.class);
        ExpandableListView list = a.findViewById(R.id.expanfListView);
        // The adapter is only set once the server's questions have come back.
        waitUntil(() -> list.getExpandableListAdapter() != null);
        // One group per question type in the seed.
        assertEquals(3, list.getExpandableListAdapter().getGroupCount());
        // Idled so the list lays out its rows before they are read by position.
        ShadowLooper.idleMainLooper();
        // The visible row at index 1 is expected to be the first question under the first group.
        View question = list.getChildAt(1);
        assertEquals("Q1", text(question, R.id.tv_position));
        assertEquals(View.GONE, question.findViewById(R.id.tv_content).getVisibility());
        // The toggle is a button inside the row, not a click on the list item itself.
        question.findViewById(R.id.btn_change_status).performClick();
        // The same row view now shows its answer, so the list did not need a rebuild to reveal it.
        assertEquals(View.VISIBLE, question.findViewById(R.id.tv_content).getVisibility());
    }
}
