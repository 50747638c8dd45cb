/*
 * The lifecycle order sets what subclasses can rely on. mActivity exists from onAttach, bound
 * views exist from onCreateView until onDestroyView, and initView runs only after binding. On
 * teardown, OkGo requests tagged with the fragment are cancelled before the views are unbound. A
 * subclass can keep its bindings by overriding isUnbindButterknife. All remaining public helpers
 * forward to mActivity, so calling them before attach throws NullPointerException.
 */
package com.brirotra.app.ui.base.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;
import com.brirotra.app.entity.BeanUser;
import com.brirotra.app.ui.base.activity.BaseActivity;

/**
 * Base of the app's fragments: inflates getLayoutId(), binds the views with ButterKnife, then calls
 * initView(). The helpers go to the host BaseActivity.
 */
public abstract class BaseV4Fragment extends Fragment {

    /**
     * The host activity; every screen that holds these fragments is a BaseActivity.
     */
    protected BaseActivity mActivity;

    protected abstract int getLayoutId();

    protected abstract void initView();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is hosted by any other activity type;
        // every helper below dereferences this field.
        mActivity = (BaseActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding fills the subclass's @Bind fields from this inflated view before it is returned,
        // so those fields are non-null by the time initView runs.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Requests tagged with this fragment answer no more: their views are unbound below.
        OkGo.getInstance().cancelTag(this);
        // A subclass returning false keeps its field references to the destroyed views after this
        // point.
        if (isUnbindButterknife()) {
            ButterKnife.unbind(this);
        }
    }

    /**
     * 是否在onDestroyView时解绑ButterKnife
     */
    protected boolean isUnbindButterknife() {
        return true;
    }

    public void doToast(String msg) {
        mActivity.doToast(msg);
    }

    public void doToast(int content) {
        mActivity.doToast(content);
    }

    /**
     * 获得当前用户信息
     */
    public BeanUser getUser() {
        // The result can be null; callers such as MainPersonFragment.initUserInfo treat null as
        // nothing to draw.
        return mActivity.getLoginUser();
    }

    /**
     * 判断用户是否登录
     */
    public boolean isLogin() {
        return mActivity.isLogin();
    }

    public void transfer(Class<?> clazz) {
        mActivity.transfer(clazz);
    }

    public void transfer(Class<?> clazz, int value, String values) {
        // The int and String go to BaseActivity.transfer unchanged; OrderListActivity uses this
        // form with a page index and the extra key it later reads back with getIntExtra.
        mActivity.transfer(clazz, value, values);
    }

    public Drawable getBaseDrawable(int resId) {
        return mActivity.getBaseDrawable(resId);
    }

    public int getScreenHeight() {
        return mActivity.getScreenHeight();
    }
}
