package com.brirotra.app;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.brirotra.app.config.UrlConfig;
import com.brirotra.app.entity.ResultUser;
import com.brirotra.app.ui.MyApplication;
import com.brirotra.app.util.JsonUtil;
import com.brirotra.server.ShopServer;
import com.lzy.okgo.OkGo;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

import okhttp3.Dispatcher;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/** Shared test steps: the shop stand-in, waiting for its answers, a logged-in member, toasts. */
public final class TestSupport {

    /** A seed member (ShopServer's seed.json): a partner with balance, address and pay password. */
    public static final String MEMBER = "13800000001";
    public static final String PASSWORD = "123456";

    private TestSupport() {
    }

    /** The stand-in, started once per JVM and set back to its seed for each test. */
    public static ShopServer server() {
        ShopServer server = ShopServer.startOnce();
        server.reset();
        enableClicks();
        return server;
    }

    /**
     * ButterKnife ignores clicks until the looper re-enables them (a static switch); a test may end
     * before that, or a looper reset between tests can leave it off.
     */
    public static void enableClicks() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Clicks a view bound by ButterKnife, then lets the main looper run. */
    public static void click(View view) {
        enableClicks();
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Runs the main looper until the condition holds: answers arrive on OkHttp's threads. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** Lets the requests on the looper start, then waits until the stand-in has answered them all. */
    public static void waitForAnswers() {
        ShadowLooper.idleMainLooper();
        Dispatcher d = OkGo.getInstance().getOkHttpClient().dispatcher();
        waitUntil(() -> d.runningCallsCount() == 0 && d.queuedCallsCount() == 0);
    }

    /** Taps a view and leaves the screen (back) before the stand-in answers; then lets any answer come. */
    public static void clickThenLeave(ActivityController<? extends Activity> screen, View view) {
        enableClicks();
        view.performClick();
        screen.get().finish();
        screen.pause().stop().destroy();
        waitForAnswers();
    }

    /** Logs the member in at the stand-in and stores it as LoginPwdActivity does. */
    public static void login(String mobile) throws Exception {
        String json = "{\"mobile\":\"" + mobile + "\",\"loginType\":0,\"password\":\"" + PASSWORD + "\"}";
        Request request = new Request.Builder().url(UrlConfig.getInstance().loginUrl)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        String body = new OkHttpClient().newCall(request).execute().body().string();
        MyApplication.getInstance().saveUser(JsonUtil.getInstance().fromJson(body, ResultUser.class).getData());
    }

    /** Launches an activity with an intent, as the screen that opens it does. */
    public static <T extends Activity> T launch(Class<T> clazz, Intent intent) {
        return Robolectric.buildActivity(clazz, intent).setup().get();
    }

    /** The next activity the given one started, launched with its intent. */
    public static Activity follow(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError("no activity started by " + from.getClass().getSimpleName());
        }
        return launch(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
    }

    /** The class name of the next activity the given one started, or null. */
    public static String nextStarted(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** The text of the app's latest toast (BaseActivity.doToast shows it in layout_toast2). */
    public static String lastToast() {
        if (ShadowToast.getLatestToast() == null) {
            return null;
        }
        View view = ShadowToast.getLatestToast().getView();
        TextView text = view == null ? null : (TextView) view.findViewById(R.id.tv_content);
        return text != null ? text.getText().toString() : ShadowToast.getTextOfLatestToast();
    }
}
