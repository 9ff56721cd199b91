/*
 * Base for the app's fragments. onCreateView inflates the layout id a subclass returns, binds its
 * annotated views with ButterKnife, then calls initView and changeStatusBarColor in that order, so
 * initView can already use the bound fields. onActivityCreated, onResume, onPause and
 * setUserVisibleHint are forwarded to a UserVisibleController, which reports back through the
 * Callback methods ending in onVisibleToUserChanged. The host activity is kept in mActivity from
 * onAttach so subclasses can build intents and reach the window.
 */
package com.fast.function.nbcode.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.trello.rxlifecycle2.components.support.RxFragment;

import unnamed.UserVisibleController;

public abstract class BaseFragment extends RxFragment
        implements UserVisibleController.Callback {

    public Unbinder unbinder;
    public Activity mActivity;
    public boolean isFirst;

    /**
     * Built with this fragment as both owner and callback; visibility and waiting state are read
     * back from it rather than stored here.
     */
    private UserVisibleController userVisibleController = new UserVisibleController(this, this);

    // 包装调用 Fragment 的 setUserVisibleHint 方法
    @Override
    public void callSuperSetUserVisibleHint(boolean isVisibleToUser) {
        // Gives the controller a way into Fragment's own setUserVisibleHint. Calling the override
        // below instead would send the call back into the controller.
        super.setUserVisibleHint(isVisibleToUser);
    }

    // 返回当前 Fragment 是否对用户可见
    @Override
    public boolean isVisibleToUser() {
        return userVisibleController.isVisible();
    }

    // isWaitingShowToUser()函数是返回当前 Fragment 处于等待显示给用户的状态
    @Override
    public boolean isWaitingShowToUser() {
        return userVisibleController.isWaiting();
    }

    // onActivityCreated方法是在 Activity 的 onCreate 之后第一时间被回调。
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        userVisibleController.onActivityCreated();
    }

    // onAttach方法是在 Fragment 关联到 activity 时被回调，可以在这里获取该 Fragment 所在的 activity
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mActivity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // 找控件
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding has to come before initView, because subclasses read the bound fields there.
        unbinder = ButterKnife.bind(this, view);
        initView(view, savedInstanceState);
        changeStatusBarColor();
        return view;
    }

    // onDestroy: 释放View资源
    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbinder stays null if onCreateView never ran. The null check avoids calling unbind on a
        // binder that was never created.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        userVisibleController.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        userVisibleController.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisibleController.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void setWaitingShowToUser(boolean waitingShowToUser) {
        userVisibleController.setWaitingShowToUser(waitingShowToUser);
    }

    public abstract int getLayoutId();

    /**
     * Empty by default. A subclass may override it to style the status bar right after initView on
     * each view creation.
     */
    public void changeStatusBarColor() {

    }

    public abstract void initView(View view, Bundle savedInstanceState);

    @Override
    public abstract void onVisibleToUserChanged(boolean visibleToUser, boolean firstVisibleToUser);
}
