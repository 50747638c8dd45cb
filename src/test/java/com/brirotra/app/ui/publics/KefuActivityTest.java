/*
 * Checks that asking for customer service from a product page outside working hours first shows a
 * prompt, and that continuing opens KefuActivity, whose picture then loads. The local hour is
 * forced to 3 by changing the default time zone. The finally block restores that zone so later
 * tests see the real one.
 */
package com.brirotra.app.ui.publics;

import static com.brirotra.app.TestSupport.*;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.brirotra.app.R;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Customer service from a product, with the out-of-hours prompt. */
@RunWith(RobolectricTestRunner.class)
public class KefuActivityTest {

    @Test
    public void outOfHoursPromptThenKefuShowsServicePicture() throws Exception {
        server();
        login(MEMBER);
        TimeZone saved = TimeZone.getDefault();
        // Picks the whole-hour offset that makes local time 3 o'clock: at 10:xx UTC, floorMod(3 -
        // 10, 24) is 17.
        int offset = Math.floorMod(3 - ZonedDateTime.now(ZoneOffset.UTC).getHour(), 24);    // 3 o'clock here
        // Offsets above 14 are turned negative so the zone stays within GMT-12 to GMT+14 (17
        // becomes GMT-07:00); %+03d gives the sign and two digits.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset > 14 ? offset - 24 : offset)));
        try {
            ProductDetailActivity detail = launch(ProductDetailActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class).putExtra("productId", 101));
            // The message button needs the product loaded first.
            waitUntil(() -> detail.beanProduct != null);
            detail.findViewById(R.id.btn_msg).performClick();
            Dialog prompt = ShadowDialog.getLatestDialog();
            assertTrue(((TextView) prompt.findViewById(R.id.tv_msg)).getText().toString().startsWith("当前非客服工作时间"));
            // Nothing is opened until the prompt is answered.
            assertNull(nextStarted(detail));
            prompt.findViewById(R.id.btn_confirm).performClick();                      // 继续
            KefuActivity kefu = (KefuActivity) follow(detail);
            waitUntil(() -> kefu.imgKefu.getDrawable() instanceof GlideDrawable);  // kefu.png loaded (not the error logo)
        } finally {
            TimeZone.setDefault(saved);
        }
    }
}
