/*
 * Base screen that the app's activities extend. onCreate registers the activity with the
 * application's task list and the default EventBus, and applies the ImmersionBar status and
 * navigation bar colours. onDestroy undoes both registrations. The framework calls getResources,
 * onResume and setContentView, which apply AutoSize density, the title bar back button and
 * system-window padding. An EventFinish event closes every registered screen that allows it. The
 * many transfer overloads each build an Intent with keyed extras and send it through
 * startActivitys; if the launch throws, a shared custom toast shows a notice, and doToast reuses
 * that single Toast per activity.
 */
package com.brirotra.app.ui.base.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.brirotra.app.R;
import com.brirotra.app.entity.BeanUser;
import com.brirotra.app.entity.EventFinish;
import com.brirotra.app.ui.MyApplication;
import com.brirotra.app.util.StringUtils;
import com.brirotra.app.widget.MyCustomTitleBar;
import com.umeng.message.PushAgent;

import java.io.Serializable;
import java.lang.ref.WeakReference;

import me.jessyan.autosize.AutoSizeCompat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseActivity extends FragmentActivity {

    /**
     * Points at this same instance once onCreate has run, so anonymous inner classes and helpers
     * can use it as a Context.
     */
    protected BaseActivity mActivity;
    /**
     * Created once in onCreate, and this same reference object is passed to both pushTask and
     * removeTask, so the application receives the identical instance for adding and removing.
     */
    private WeakReference<Activity> activityWeakReference;
    /**
     * Public so subclasses can change the bar settings after onCreate has applied them.
     */
    public ImmersionBar immersionBar;
    private boolean isSetTitleBarTheme = false;
    private AlertDialog payDialog;

    /**
     * 屏蔽屏幕方向设置
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
    }

    /**
     * The order matters: super.onCreate first, then the self references, then registration with
     * the task list, the bar styling, push start-up and EventBus. onDestroy reverses only the task
     * list and EventBus steps.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This resolves to the empty override above, so this call, and any subclass call made
        // through this class, leaves the orientation unchanged.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mActivity = this;
        activityWeakReference = new WeakReference<Activity>(this);
        // Only a weak reference is given to the application, so its list does not keep a finished
        // activity alive; onDestroy removes the same reference.
        MyApplication.getInstance().pushTask(activityWeakReference);
        immersionBar = ImmersionBar.with(this);
        // Configuration calls on the same ImmersionBar builder. The no-argument init() is kept last.
        immersionBar.fitsSystemWindows(true);
        immersionBar.statusBarColor(R.color.colorPrimary);
        immersionBar.navigationBarColor(R.color.black);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();
        // Reports this screen's start to the Umeng push agent on every activity creation.
        PushAgent.getInstance(mActivity).onAppStart();
        // EventBus rejects a class with no @Subscribe method; onFinish below gives every subclass
        // one, so this registration succeeds even when a subclass subscribes to nothing.
        EventBus.getDefault().register(this);
    }

    /**
     * A posted EventFinish reaches every live BaseActivity at once. With no thread mode given, it
     * runs on the poster's thread. Each screen closes unless its subclass returns false from
     * isFinishWidthEvents.
     */
    @Subscribe
    public void onFinish(EventFinish event) {
        if (isFinishWidthEvents()) {
            this.finish();
        }
    }

    /**
     * Runs the AutoSize density conversion on every resource lookup, so screen metrics stay
     * adapted even after the system resets them. If the conversion throws, the trace is printed
     * and the unconverted resources are still returned. Callers such as doToast(int) and
     * getStatusBarHeight go through this path.
     */
    @Override
    public Resources getResources() {
        try {
            AutoSizeCompat.autoConvertDensityOfGlobal((super.getResources()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.getResources();
    }


    /**
     * Re-binds the back listener on every resume. A layout with no R.id.title_bar makes findView
     * return null, and a view of another type fails the cast. Either exception is swallowed, so
     * screens without the custom title bar still resume normally. Return false from
     * isSetBackButton to keep a listener of your own.
     */
    @Override
    protected void onResume() {
        super.onResume();
        try {
            if (isSetBackButton()) {
                ((MyCustomTitleBar) findView(R.id.title_bar)).mSetOnLeftButtonClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
            }
        } catch (Exception e) {
        }
    }

    /**
     * Must stay paired with onCreate: removing the task entry and unregistering from EventBus
     * stops further EventFinish delivery to a destroyed screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.getInstance().removeTask(activityWeakReference);
        EventBus.getDefault().unregister(this);
    }

    /**
     * 获得当前用户信息
     */
    public BeanUser getLoginUser() {
        return MyApplication.getInstance().getLoginUser();
    }

    /**
     * 判断用户是否登录
     */
    public boolean isLogin() {
        // A user object whose token is null or empty counts as logged out, the same as having no
        // user at all.
        BeanUser user = getLoginUser();
        return user != null && !StringUtils.isEmpty(user.getToken());
    }

    /**
     * 获取文字的宽度
     */
    protected float getTextWidth(TextView textView, String content) {
        // A fresh Paint carries only the TextView's text size, not its typeface or letter spacing,
        // so the pixel width can differ from what the view actually draws.
        Paint paint = new Paint();
        paint.setTextSize(textView.getTextSize());
        return paint.measureText(content);
    }

    /**
     * The text is resolved through this class's getResources, with AutoSize applied, and then
     * shown by the String overload.
     */
    public void doToast(int content) {
        doToast(getResources().getString(content));
    }

    /**
     * 是否显示默认返回按钮
     */
    protected boolean isSetBackButton() {
        // Hook read by onResume; a subclass returns false to skip the default back handler.
        return true;
    }

    /**
     * 是否显示状态栏
     */
    protected boolean isSetStatusBar() {
        return true;
    }

    /**
     * 是否显示页面默认分享弹窗
     */
    protected boolean isShowShareDialog() {
        return true;
    }


    /**
     * Shared reaction to failed network calls: a toast with the net_error string.
     */
    public void serverError() {
        doToast(R.string.net_error);
    }

    public int getStatusBarHeight() {
        // The framework dimension is looked up by name. If it is absent, getIdentifier returns 0
        // and getDimensionPixelSize then throws Resources.NotFoundException. The result is in
        // pixels.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return getResources().getDimensionPixelSize(resourceId);
    }

    public int getScreenWidth() {
        // Width in pixels from the resources' current display metrics, so it follows the present
        // orientation.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public int getScreenHeight() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    /**
     * 获取Drawable
     */
    public Drawable getBaseDrawable(int resId) {
        // Bounds are set to the minimum size because drawables passed to
        // TextView.setCompoundDrawables are drawn only within bounds that are already set.
        Drawable drawable = ContextCompat.getDrawable(mActivity, resId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }

    /**
     * 获取颜色
     */
    public int getBaseColor(int resId) {
        return ContextCompat.getColor(this, resId);
    }

    /**
     * 获取dimension
     */
    public int getBaseDimension(int resId) {
        // getDimension returns a float in pixels, and the cast truncates: 10.7 becomes 10.
        return (int) getResources().getDimension(resId);
    }

    /**
     * 跳页
     */
    public void transfer(Class<?> clazz) {
        // Every transfer overload ends in startActivitys. Those without a request code pass 0, and
        // since 0 is not negative, startActivityForResult still reports back to onActivityResult
        // with request code 0.
        try {
            startActivitys(new Intent(this, clazz), 0);
        } catch (Exception e) {
            // For example, a target class not declared in the manifest throws
            // ActivityNotFoundException. The user then sees the "not developed yet" toast, and the
            // exception text is logged under the tag "transfer".
            transError();
            Log.e("transfer", e.toString());
        }
    }

    @SuppressLint("RestrictedApi")
    public void startActivitys(Intent intent, int requestCode) {
        // Single funnel for all launches, so a subclass that overrides it intercepts every
        // transfer. The annotation only silences lint's restricted-API warning.
        startActivityForResult(intent, requestCode);
    }

    /**
     * 跳页
     */
    @SuppressLint("RestrictedApi")
    public void transfer(Class<?> clazz, int RequestCode) {
        try {
            startActivitys(new Intent(this, clazz), RequestCode);
        } catch (Exception e) {
            transError();
            Log.e("transfer", e.toString());

        }
    }

    public void transfer(Class<?> clazz, Serializable serializable, String values) {
        try {
            Intent intent = new Intent(this, clazz);
            // Each String parameter after a value is the extra key for that value; the receiving
            // screen must read it with the same key.
            intent.putExtra(values, serializable);
            startActivitys(intent, 0);
        } catch (Exception e) {
            transError();

            Log.e("transfer", e.toString());
        }
    }

    public void transfer(Class<?> clazz, Serializable serializable, String values, int RequestCode) {
        try {
            Intent intent = new Intent(this, clazz);
            intent.putExtra(values, serializable);
            startActivitys(intent, RequestCode);
        } catch (Exception e) {
            transError();

            Log.e("transfer", e.toString());
        }
    }

    public void transfer(Class<?> clazz, boolean serializable, String values, int RequestCode) {
        try {
            Intent intent = new Intent(this, clazz);
            // A primitive boolean selects Intent.putExtra(String, boolean), so the receiver reads
            // it with getBooleanExtra.
            intent.putExtra(values, serializable);
            startActivitys(intent, RequestCode);
        } catch (Exception e) {
            transError();

            Log.e("transfer", e.toString());
        }
    }

    public void transfer(Class<?> clazz, int value1, String values1, int RequestCode) {
        try {
            Intent intent = new Intent(this, clazz);
            intent.putExtra(values1, value1);
            startActivitys(intent, RequestCode);
        } catch (Exception e) {
            transError();
            Log.e("transfer", e.toString());
        }
    }

    public void transfer(Class<?> clazz, int value1, String values1, Serializable value2, String values2, int RequestCode) {
        try {
            Intent intent = new Intent(this, clazz);
            // Extras go in the order written, and an equal key overwrites. Here values2 is put
            // first, so if values1 equals values2 the int value1 replaces the Serializable.
            intent.putExtra(values2, value2);
            intent.putExtra(values1, value1);
            startActivitys(intent, RequestCode);
        } catch (Exception e) {
            transError();
            Log.e("transfer", e.toString());
        }
    }

    public void transfer(Class<?> clazz, Serializable value1, String values1, String value2, String values2) {
        try {
            Intent intent = new Intent(this, clazz);
            intent.putExtra(values1, value1);
            intent.putExtra(values2, value2);
            startActivitys(intent, 0);
        } catch (Exception e) {
            transError();
            Log.e("transfer", e.toString());
        }
    }


    public void transfer(Class<?> clazz, Serializable value1, String values1, int value2, String values2) {
        try {
            Intent intent = new Intent(this, clazz);
            intent.putExtra(values1, value1);
            intent.putExtra(values2, value2);
            startActivitys(intent, 0);
        } catch (Exception e) {
            transError();
            Log.e("transfer", e.toString());
        }
    }

    public void transfer(Class<?> clazz, String value1, String values1, int value2, String values2) {
        try {
            Intent intent = new Intent(this, clazz);
            intent.putExtra(values1, value1);
            intent.putExtra(values2, value2);
            startActivitys(intent, 0);
        } catch (Exception e) {
            transError();
            Log.e("transfer", e.toString());
        }
    }

    public void transfer(Class<?> clazz, Boolean value1, String values1, String value2, String values2) {
        try {
            Intent intent = new Intent(this, clazz);
            // value1 is a boxed Boolean. Java prefers the Serializable overload of putExtra, which
            // needs no unboxing, so a null is stored as null rather than raising
            // NullPointerException.
            intent.putExtra(values1, value1);
            intent.putExtra(values2, value2);
            startActivitys(intent, 0);
        } catch (Exception e) {
            transError();
            Log.e("transfer", e.toString());
        }
    }

    public void transfer(Class<?> clazz, int value1, String values1, String value2, String values2) {
        try {
            Intent intent = new Intent(this, clazz);
            intent.putExtra(values1, value1);
            intent.putExtra(values2, value2);
            startActivitys(intent, 0);
        } catch (Exception e) {
            transError();
            Log.e("transfer", e.toString());
        }
    }

    public void transfer(Class<?> clazz, boolean value, String values) {
        try {
            Intent intent = new Intent(this, clazz);
            intent.putExtra(values, value);
            startActivitys(intent, 0);
        } catch (Exception e) {
            transError();
            Log.e("transfer", e.toString());
        }
    }

    /**
     * Differs from transfer(Class, int) only in arity: with a key string, the int is an extra and
     * the request code is 0.
     */
    public void transfer(Class<?> clazz, int value, String values) {
        try {
            Intent intent = new Intent(this, clazz);
            intent.putExtra(values, value);
            startActivitys(intent, 0);
        } catch (Exception e) {
            transError();
            Log.e("transfer", e.toString());
        }
    }

    public void transfer(Class<?> clazz, int value, String values, int value1, String values1) {
        try {
            Intent intent = new Intent(this, clazz);
            intent.putExtra(values, value);
            intent.putExtra(values1, value1);
            startActivitys(intent, 0);
        } catch (Exception e) {
            transError();
            Log.e("transfer", e.toString());
        }
    }

    public void transfer(Class<?> clazz, boolean value, String values, Serializable value1, String values1) {
        try {
            Intent intent = new Intent(this, clazz);
            intent.putExtra(values, value);
            intent.putExtra(values1, value1);
            startActivitys(intent, 0);
        } catch (Exception e) {
            transError();

            Log.e("transfer", e.toString());
        }
    }

    /**
     * Two Serializable extras. If both keys are equal, value1 overwrites value, leaving one extra.
     */
    public void transfer(Class<?> clazz, Serializable value, String values, Serializable value1, String values1) {
        try {
            Intent intent = new Intent(this, clazz);
            intent.putExtra(values, value);
            intent.putExtra(values1, value1);
            startActivitys(intent, 0);
        } catch (Exception e) {
            transError();

            Log.e("transfer", e.toString());
        }
    }

    public void transfer(Class<?> clazz, Serializable value, String values, Serializable value1, String values1, int RequestCode) {
        try {
            Intent intent = new Intent(this, clazz);
            intent.putExtra(values, value);
            intent.putExtra(values1, value1);
            startActivitys(intent, RequestCode);
        } catch (Exception e) {
            transError();

            Log.e("transfer", e.toString());
        }
    }

    public void transfer(Class<?> clazz, Serializable value, String values, int value1, String values1, int RequestCode) {
        try {
            Intent intent = new Intent(this, clazz);
            intent.putExtra(values, value);
            intent.putExtra(values1, value1);
            startActivitys(intent, RequestCode);
        } catch (Exception e) {
            transError();

            Log.e("transfer", e.toString());
        }
    }

    /**
     * A String argument picks this overload over transfer(Class, Serializable, String) because
     * String is the more specific type, so the extra is stored as a String.
     */
    public void transfer(Class<?> clazz, String value, String values) {
        try {
            Intent intent = new Intent(this, clazz);
            intent.putExtra(values, value);
            startActivitys(intent, 0);
        } catch (Exception e) {
            transError();
            Log.e("transfer", e.toString());
        }
    }

    public void transfer(Class<?> clazz, String value, String values, boolean value1, String values1) {
        try {
            Intent intent = new Intent(this, clazz);
            intent.putExtra(values, value);
            intent.putExtra(values1, value1);
            startActivitys(intent, 0);
        } catch (Exception e) {
            transError();
            Log.e("transfer", e.toString());
        }
    }

    public void transfer(Class<?> clazz, String value, String values, boolean value1, String values1, int RequestCode) {
        try {
            Intent intent = new Intent(this, clazz);
            intent.putExtra(values, value);
            intent.putExtra(values1, value1);
            startActivitys(intent, RequestCode);
        } catch (Exception e) {
            transError();
            Log.e("transfer", e.toString());
        }
    }

    public void transfer(Class<?> clazz, String value1, String values1, String value2, String values2, int requestCode) {
        try {
            Intent intent = new Intent(this, clazz);
            intent.putExtra(values1, value1);
            intent.putExtra(values2, value2);
            startActivitys(intent, requestCode);
        } catch (Exception e) {
            transError();
            Log.e("transfer", e.toString());
        }
    }

    /**
     * Three String extras with a caller-chosen request code; the later of any equal keys wins.
     */
    public void transfer(Class<?> clazz, String value, String values, String value1, String values1, String value2, String values2, int RequestCode) {
        try {
            Intent intent = new Intent(this, clazz);
            intent.putExtra(values, value);
            intent.putExtra(values1, value1);
            intent.putExtra(values2, value2);
            startActivitys(intent, RequestCode);
        } catch (Exception e) {
            transError();
            Log.e("transfer", e.toString());
        }
    }

    /**
     * Here the request code comes before the value, unlike most overloads, so check the argument
     * order when calling it.
     */
    public void transfer(Class<?> clazz, int RequestCode, Serializable value, String values) {
        try {
            Intent intent = new Intent(this, clazz);
            intent.putExtra(values, value);
            startActivitys(intent, RequestCode);
        } catch (Exception e) {
            transError();
            Log.e("transfer", e.toString());
        }
    }

    public void transfer(Class<?> clazz, String value, String values, int RequestCode) {
        try {
            Intent intent = new Intent(this, clazz);
            intent.putExtra(values, value);
            startActivitys(intent, RequestCode);
        } catch (Exception e) {
            transError();
            Log.e("transfer", e.toString());
        }
    }

    /**
     * Request code comes first again, followed by two Serializable extras in key order.
     */
    public void transfer(Class<?> clazz, int RequestCode, Serializable value, String values, Serializable value1, String values1) {
        try {
            Intent intent = new Intent(this, clazz);
            intent.putExtra(values, value);
            intent.putExtra(values1, value1);
            startActivitys(intent, RequestCode);
        } catch (Exception e) {
            transError();
            Log.e("transfer", e.toString());
        }
    }

    public void transfer(Class<?> clazz, String value, String values, String value1, String values1, String value2, String values2) {
        try {
            Intent intent = new Intent(this, clazz);
            intent.putExtra(values, value);
            intent.putExtra(values1, value1);
            intent.putExtra(values2, value2);
            startActivitys(intent, 0);
        } catch (Exception e) {
            transError();
            Log.e("transfer", e.toString());
        }
    }

    public void transfer(Class<?> clazz, Serializable value, String values, String value1, String values1, String value2, String values2) {
        try {
            Intent intent = new Intent(this, clazz);
            intent.putExtra(values, value);
            intent.putExtra(values1, value1);
            intent.putExtra(values2, value2);
            startActivitys(intent, 0);
        } catch (Exception e) {
            transError();
            Log.e("transfer", e.toString());
        }
    }

    public void transfer(Class<?> clazz, int value, String values, String value1, String values1, String value2, String values2) {
        try {
            Intent intent = new Intent(this, clazz);
            intent.putExtra(values, value);
            intent.putExtra(values1, value1);
            intent.putExtra(values2, value2);
            startActivitys(intent, 0);
        } catch (Exception e) {
            transError();
            Log.e("transfer", e.toString());
        }
    }

    /**
     * Widest overload: one Serializable and three String extras, launched with request code 0.
     */
    public void transfer(Class<?> clazz, Serializable value, String values, String value1, String values1,
                         String value2, String values2, String value3, String values3) {
        try {
            Intent intent = new Intent(this, clazz);
            intent.putExtra(values, value);
            intent.putExtra(values1, value1);
            intent.putExtra(values2, value2);
            intent.putExtra(values3, value3);
            startActivitys(intent, 0);
        } catch (Exception e) {
            transError();
            Log.e("transfer", e.toString());
        }
    }


    /**
     * Shared failure path for every transfer overload. The toast is shown and the launch is not
     * retried.
     */
    private void transError() {
        doToast("该功能尚未开发,敬请期待");
    }

    public void transfer(Class<?> clazz, String value, String values, String value1, String values1) {
        try {
            Intent intent = new Intent(this, clazz);
            intent.putExtra(values, value);
            intent.putExtra(values1, value1);
            startActivitys(intent, 0);
        } catch (Exception e) {
            transError();

            Log.e("transfer", e.toString());
        }
    }

    /**
     * 是否显示Fragment
     */
    protected boolean isContainFragment() {
        // Hook for subclasses; it is not read anywhere in this class.
        return false;
    }

    /**
     * 是否根据事件finish自身
     */
    protected boolean isFinishWidthEvents() {
        // Checked by onFinish; return false to keep this screen open when an EventFinish is
        // posted.
        return true;
    }

    /**
     * The generic return is cast unchecked at the caller's assignment, so asking for the wrong
     * view type throws ClassCastException there, as in onResume's title bar cast.
     */
    public <T extends View> T findView(int id) {
        return findViewById(id);
    }

    /**
     * 是否添加系统边距
     *
     * @return true则添加,否则无
     */
    protected boolean isFitsSystemWindows() {
        return true;
    }

    /**
     * Only the layout-id overload adds the system-window flag; setContentView(View) and its other
     * overload skip addFitSystemWindows.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        addFitSystemWindows();
    }

    private void addFitSystemWindows() {
        if (isFitsSystemWindows()) {
            // android.R.id.content is the frame holding the inflated layout, so child 0 is the
            // layout's root view, which then gets padding for the system bars.
            ViewGroup viewGroup = findViewById(android.R.id.content);
            View contentView = viewGroup.getChildAt(0);
            contentView.setFitsSystemWindows(true);
        }
    }

    /**
     * One Toast per activity, created on first use and reused, so rapid calls replace the text
     * instead of queueing separate toasts.
     */
    Toast toast;
    TextView tvToastView = null;

    /**
     * 自定义Toast
     */
    public void doToast(String msg) {
        // Built once. makeText supplies the toast, its view is swapped for layout_toast2, and it
        // is anchored bottom-centre, raised 170 pixels from the bottom edge.
        if (toast == null) {
            toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
            View toastRoot = View.inflate(mActivity, R.layout.layout_toast2, null);
            tvToastView = toastRoot.findViewById(R.id.tv_content);
            toast.setView(toastRoot);
            toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 170);
        }
        toast.setDuration(Toast.LENGTH_SHORT);
        // Covers a custom layout without tv_content. The lookup is retried through the toast's
        // view, and any exception, such as a null view, is only printed.
        if (tvToastView == null) {
            try {
                tvToastView = toast.getView().findViewById(R.id.tv_content);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Without a text view the toast is still shown, but it keeps its earlier text.
        if (tvToastView != null)
            tvToastView.setText(msg);
        toast.show();
    }
}
