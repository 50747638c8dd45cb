/*
 * Base for dialog fragments with a fixed lifecycle order. onAttach stores the host as a
 * BaseActivity. onCreateView inflates the subclass layout and binds its views. onViewCreated then
 * runs initView, and onDestroyView unbinds. Subclasses supply only getLayoutId and initView, and
 * they can use their bound fields inside initView because binding has already happened by then.
 */
package com.brirotra.app.ui.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

import com.brirotra.app.ui.base.activity.BaseActivity;

/**
 * DialogFragment counterpart of BaseV4Fragment: inflates getLayoutId(), binds the views with
 * ButterKnife, then calls initView().
 */
public abstract class BaseV4DialogFragment extends DialogFragment {

    protected BaseActivity mActivity;

    protected abstract int getLayoutId();

    protected abstract void initView();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host is not a BaseActivity; doToast
        // dereferences mActivity, so it works only after attach.
        mActivity = (BaseActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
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
        // Clears the subclass's bound view fields, so any code running after the view is destroyed
        // sees them as null.
        ButterKnife.unbind(this);
    }

    public void doToast(String msg) {
        mActivity.doToast(msg);
    }
}
