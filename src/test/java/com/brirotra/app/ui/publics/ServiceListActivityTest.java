package com.brirotra.app.ui.publics;

import static com.brirotra.app.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.brirotra.app.R;
import com.brirotra.app.config.AppConstants;
import com.brirotra.app.ui.moudle.person.AboutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The service agreement list (from About) and the service pages. */
@RunWith(RobolectricTestRunner.class)
public class ServiceListActivityTest {

    @Test
    public void serviceListOpensEachAgreement() throws Exception {
        AboutActivity about = launch(AboutActivity.class, new Intent(RuntimeEnvironment.getApplication(), AboutActivity.class));
        click(about.findViewById(R.id.btn_service_list));
        ServiceListActivity list = (ServiceListActivity) follow(about);
        int[] rows = {R.id.btn_user_service, R.id.btn_privacy_service, R.id.btn_group_service};
        String[] pages = {"userRule.html", "privacyRule.html", "groupRule.html"};
        for (int i = 0; i < rows.length; i++) {
            click(list.findViewById(rows[i]));
            Intent web = shadowOf(list).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
            assertEquals(pages[i], web.getStringExtra(AppConstants.webPathKey));
        }
        click(list.findViewById(R.id.btn_seller_service));
        Activity seller = follow(list);
        assertEquals(SellerServiceActivity.class, seller.getClass());

        for (Class<? extends Activity> page : new Class[]{UserServiceActivity.class, PrivacyServiceActivity.class, GroupServiceActivity.class}) {
            assertFalse(launch(page, new Intent(RuntimeEnvironment.getApplication(), page)).isFinishing());
        }
    }
}
