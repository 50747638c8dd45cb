/*
 * Gives the member one record under the red key (optType 1, amount 10.5, dated today), logs in and
 * opens RankListActivity. The adapter must then hold 15 items: one header for the member's own
 * rank, ten ranking rows and four hot products. The see-more button on the tenth row raises the
 * ranking part to thirteen.
 */
package com.brirotra.app.ui.moudle.home;

import static com.brirotra.app.TestSupport.*;
import static com.brirotra.app.ui.moudle.home.MainHomeFragmentTest.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;

import com.brirotra.app.R;
import com.brirotra.server.ShopServer;
import com.brirotra.server.State;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;

/** My ranking on top, the ranking list with "see more", hot products below. */
@RunWith(RobolectricTestRunner.class)
public class RankListActivityTest {

    @Test
    public void myRankingAndList() throws Exception {
        ShopServer server = server();
        State.Record red = new State.Record();
        red.optType = 1;
        red.amount = 10.5;
        // Dated today, this record is what the header later shows as 10.5.
        red.createTime = LocalDate.now() + " 08:00:00";
        server.state().memberByMobile(MEMBER).records.put("red", new java.util.ArrayList<>(java.util.List.of(red)));
        login(MEMBER);
        RankListActivity rank = launch(RankListActivity.class, new Intent(RuntimeEnvironment.getApplication(), RankListActivity.class));
        waitUntil(() -> rank.recycler.getAdapter().getItemCount() == 1 + 10 + 4);
        waitUntil(() -> find(rank.recycler, "排名: 4") != null);
        assertNotNull(find(rank.recycler, "补贴: 10.5"));
        assertNotNull(find(rank.recycler, "小明"));
        // Position 10 is the tenth ranking row, which is not laid out at first, so it is scrolled
        // into view before row can find it.
        rank.recycler.scrollToPosition(10);
        waitUntil(() -> find(rank.recycler, "10") != null);
        View more = row(rank.recycler, "10").findViewById(R.id.btn_see_more);
        assertEquals(View.VISIBLE, more.getVisibility());
        more.performClick();
        waitUntil(() -> rank.recycler.getAdapter().getItemCount() == 1 + 13 + 4);
    }
}
