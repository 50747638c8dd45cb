/*
 * Robolectric test of messages reached from the Me tab of MainActivity. A member message is added
 * to server state and the tab's unread count is checked. The message screen's system and member
 * lists must mark shown items read in server state. After a pause and resume of the main activity,
 * the tab's count must disappear.
 */
package com.brirotra.app.ui.moudle.person;

import static com.brirotra.app.TestSupport.*;
import static com.brirotra.app.ui.moudle.person.SettingActivityTest.*;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brirotra.app.R;
import com.brirotra.app.ui.MainActivity;
import com.brirotra.app.ui.moudle.person.fg.MainPersonFragment;
import com.brirotra.server.ShopServer;
import com.brirotra.server.State;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** System and member messages from the Me tab; shown ones are marked read, the count drops. */
@RunWith(RobolectricTestRunner.class)
public class MsgActivityTest {

    @Test
    public void listsMarkReadAndUnreadCountDrops() throws Exception {
        ShopServer server = server();
        login(MEMBER);
        State.Member me = member(server, MEMBER);
        State.Msg msg = new State.Msg();
        msg.id = "9001";
        msg.title = "邀请奖励到账";
        msg.content = "好友首单,奖励5元";
        msg.type = 1;
        msg.createTime = "2024-05-01 10:00:00";
        // Type 1 places the message in the member list. Its read flag starts unset.
        me.messages.add(msg);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        MainActivity main = controller.get();
        click(main, R.id.btn_person);
        View tab = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MainPersonFragment).findFirst().get().getView();
        // The count of 3 is two system notices plus this one member message, matching the row
        // counts below.
        waitUntil(() -> "3".equals(text(tab, R.id.tv_msg_count)));
        tab.findViewById(R.id.btn_msg).performClick();
        // Opens the messages screen from the Me tab's button.
        MsgActivity msgs = (MsgActivity) follow(main);

        FragmentPagerAdapter pages = (FragmentPagerAdapter) ((ViewPager) msgs.findViewById(R.id.vg_content)).getAdapter();
        View system = pages.getItem(0).getView();
        View mine = pages.getItem(1).getView();
        waitUntil(() -> rows(system) == 2 && rows(mine) == 1);
        assertEquals("邀请奖励到账", text(row(mine, 0), R.id.tv_title));
        // Marking read is asynchronous. Both notices are recorded as read for this member, the
        // message's isRead becomes 1, and the second system row loses its unread badge.
        waitUntil(() -> me.readNotices.size() == 2 && msg.isRead == 1
                && row(system, 1).findViewById(R.id.card_unread).getVisibility() == View.GONE);

        // Pause then resume refreshes the tab. With nothing unread the count view is hidden.
        controller.pause().resume();
        waitUntil(() -> tab.findViewById(R.id.tv_msg_count).getVisibility() == View.GONE);
    }
}
