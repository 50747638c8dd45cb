package com.brirotra.app.ui.moudle.vip;

import static com.brirotra.app.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.brirotra.app.R;
import com.brirotra.app.ui.MainActivity;
import com.brirotra.app.ui.moudle.home.MainGuideActivity;
import com.brirotra.app.ui.moudle.person.CopartnerActivity;
import com.brirotra.app.ui.moudle.person.GiftActivity;
import com.brirotra.server.State;

import java.time.Duration;
import java.time.LocalDate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The status header, progress, rights and their dialogs, and the tasks on the VIP tab. */
@RunWith(RobolectricTestRunner.class)
public class MainVipFragmentTest {

    private MainActivity main;
    private View page;

    @Before
    public void clicksOn() {   // a bound click left pending by an earlier test keeps them off
        enableClicks();
    }

    /** Main with the member logged in, on the VIP tab, once its /common/memberrights answer is shown. */
    private void open(String mobile) throws Exception {
        login(mobile);
        main = launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.findViewById(R.id.btn_vip).performClick();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MainVipFragment) {
                page = f.getView();
            }
        }
        loaded();
    }

    /** Waits until the requests sent (they start from the looper) are answered and handled. */
    private static void loaded() {
        ShadowLooper.idleMainLooper();
        waitForAnswers();
    }

    private String text(int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private boolean shown(int id) {
        return page.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private void click(int id) {
        ShadowLooper.idleMainLooper();
        page.findViewById(id).performClick();
    }

    private static View dialogView(int id) {
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    private float weight() {   // of the progress bar (of 100)
        return ((LinearLayout.LayoutParams) page.findViewById(R.id.view_progress).getLayoutParams()).weight;
    }

    private int currentPage() {
        return ((ViewPager) main.findViewById(R.id.vg_content)).getCurrentItem();
    }

    @Test
    public void partnerHeaderRightsAndDialogs() throws Exception {
        State.Member me = server().state().memberByMobile(MEMBER);   // partner (2) with an end date
        me.signIns.add(LocalDate.now().toString());
        open(MEMBER);
        assertEquals("合伙人", text(R.id.tv_vip_type2));
        assertTrue(shown(R.id.tv_vip_type2));
        assertEquals("有效期至: " + me.parterExpiredTime.substring(0, 10), text(R.id.tv_parter_expire_time));
        assertEquals("延长有效期", text(R.id.tv_btn));
        assertEquals("当前已解锁5项权益", text(R.id.tv_rule_desc));
        assertEquals(100 / 15f, weight(), 0.01);   // 1 of 15 points: one sign-in this week

        click(R.id.card_btn);   // the promotion tasks
        assertEquals("1. 本周累计签到5天(1/5)", ((TextView) dialogView(R.id.tv_sign_title)).getText().toString());
        dialogView(R.id.btn_confirm).performClick();   // to the tasks: weekly ones are hidden for partners
        assertTrue(shown(R.id.ll_invite_friend));

        click(R.id.btn_share_in);
        assertEquals("知道了", ((TextView) dialogView(R.id.btn_confirm)).getText().toString());
        dialogView(R.id.btn_confirm).performClick();
        assertEquals(CopartnerActivity.class.getName(), nextStarted(main));

        click(R.id.btn_make_money);
        dialogView(R.id.btn_confirm).performClick();
        assertEquals(1, currentPage());
    }

    @Test
    public void memberHeaderProgressAndRights() throws Exception {
        State.Member me = server().state().memberByMobile("13800000002");
        me.signIns.add(LocalDate.now().toString());
        open("13800000002");
        assertEquals("注册会员", text(R.id.tv_vip_type));
        assertEquals("立即晋升", text(R.id.tv_btn));
        assertEquals("当前已解锁2项权益", text(R.id.tv_rule_desc));
        assertEquals(100 / 15f, weight(), 0.01);

        click(R.id.btn_red);
        dialogView(R.id.btn_confirm).performClick();
        assertEquals(0, currentPage());   // to Home, to join a group buy
    }

    @Test
    public void newcomerRedPacketSignInAndInvite() throws Exception {
        State.Member me = server().state().memberByMobile("13800000002");
        me.readNewVideoCount = 1;   // the guide video was watched
        open("13800000002");
        assertTrue(shown(R.id.ll_see_video));   // the newcomer tab comes first
        assertTrue(shown(R.id.ll_cost_first));
        // video watched and a group buy joined (seed): 2 of 3 newcomer tasks
        assertEquals("2/3", ((TextView) ((ViewGroup) page.findViewById(R.id.btn_tab_1)).getChildAt(1)).getText().toString());

        click(R.id.btn_see_video);   // the red packet for the video
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        dialogView(R.id.btn_get_red_packet).performClick();
        waitUntil(() -> "领取成功".equals(lastToast()));
        assertEquals(2, me.readNewVideoCount);
        assertTrue(me.redBalance > 0);
        loaded();
        click(R.id.btn_see_video);
        assertEquals("任务已完成", lastToast());

        click(R.id.btn_tab_2);   // weekly tasks: sign in
        assertTrue(shown(R.id.ll_sign));
        assertEquals("去签到", text(R.id.btn_sign));
        click(R.id.btn_sign);
        waitUntil(() -> "已签到".equals(text(R.id.btn_sign)));
        assertTrue(me.signIns.contains(LocalDate.now().toString()));
        assertEquals("每日签到(完成1/7)", text(R.id.tv_sign_title));
        click(R.id.btn_sign);
        assertEquals("任务已完成", lastToast());

        click(R.id.btn_tab_3);   // invite: the share popup dims the screen
        click(R.id.btn_invite_friend);
        assertEquals(0.4f, main.getWindow().getAttributes().alpha, 0.01);
        click(R.id.btn_group_gift);
        assertEquals(GiftActivity.class.getName(), nextStarted(main));
    }

    @Test
    public void unwatchedVideoOpensGuides() throws Exception {
        server();
        open("13800000003");
        click(R.id.btn_see_video);
        assertEquals(MainGuideActivity.class.getName(), nextStarted(main));
        click(R.id.btn_cost_first);   // no cashback order yet: to the make-money tab
        assertEquals(1, currentPage());
    }
}
