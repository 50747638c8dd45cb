package com.brirotra.app.ui.publics;

import static com.brirotra.app.TestSupport.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.widget.EditText;

import com.brirotra.app.R;
import com.brirotra.app.ui.moudle.person.AboutActivity;
import com.brirotra.server.ShopServer;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Report content, from the About page. */
@RunWith(RobolectricTestRunner.class)
public class ReportActivityTest {

    private ReportActivity submit(String content) throws Exception {
        AboutActivity about = launch(AboutActivity.class, new Intent(RuntimeEnvironment.getApplication(), AboutActivity.class));
        about.findViewById(R.id.btn_report).performClick();
        ReportActivity report = (ReportActivity) follow(about);
        ((EditText) report.findViewById(R.id.edit_content)).setText(content);
        report.findViewById(R.id.btn_submit).performClick();
        return report;
    }

    @Test
    public void reportFromAboutReachesServer() throws Exception {
        ShopServer server = server();
        login(MEMBER);
        ReportActivity report = submit("商品图片与实物不符");
        waitUntil(report::isFinishing);
        assertEquals("举报成功", lastToast());
        assertEquals(Collections.singletonList(MEMBER + ": 商品图片与实物不符"), server.state().reports);
    }

    @Test
    public void emptyReportIsNotSent() throws Exception {
        ShopServer server = server();
        ReportActivity report = submit("   ");
        waitUntil(() -> "请输入举报内容".equals(lastToast()));
        assertFalse(report.isFinishing());
        assertTrue(server.state().reports.isEmpty());
    }
}
