/*
 * Connects ScanResultActivity's annotated fields to views and its onClick handler to clicks. The
 * constructor looks each id up under a root view, writes the view into the activity's field, and
 * for back, copy and query also installs a debouncing listener that calls the activity's onClick.
 * Those three views are kept in this object's fields so unbind can later remove their listeners
 * after clearing the activity's fields. unbind works once; a second call throws.
 */
package com.fast.function.nbcode.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tma.style.made.R;

public class ScanResultActivity_ViewBinding implements Unbinder {
    public ScanResultActivity target;

    public View barBackView;
    public View resultCopyView;
    public View resultQueryView;

    @UiThread
    public ScanResultActivity_ViewBinding(ScanResultActivity target) {
        // With no root given, the window's decor view is used, so lookups cover the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ScanResultActivity_ViewBinding(final ScanResultActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.leftImg = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'leftImg'", ImageView.class);
        // Found and cast in two steps because the same view also gets a click listener and is kept
        // for unbind.
        view = Utils.findRequiredView(source, R.id.bar_back, "field 'barBack' and method 'onClick'");
        target.barBack = Utils.castView(view, R.id.bar_back, "field 'barBack'", LinearLayout.class);
        barBackView = view;
        // The debouncing listener ignores clicks that arrive before the main thread runs the
        // re-enable step it posts after each click, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
        target.rightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'rightImg'", ImageView.class);
        target.barRight = Utils.findRequiredViewAsType(source, R.id.bar_right, "field 'barRight'", LinearLayout.class);
        target.resultContent = Utils.findRequiredViewAsType(source, R.id.result_content, "field 'resultContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.result_copy, "field 'resultCopy' and method 'onClick'");
        target.resultCopy = Utils.castView(view, R.id.result_copy, "field 'resultCopy'", TextView.class);
        resultCopyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.result_query, "field 'resultQuery' and method 'onClick'");
        target.resultQuery = Utils.castView(view, R.id.result_query, "field 'resultQuery'", TextView.class);
        resultQueryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The result view gets no listener; it is only written to by the query methods.
        target.queryReslut = Utils.findRequiredViewAsType(source, R.id.query_reslut, "field 'queryReslut'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ScanResultActivity target = this.target;
        // Guards against a second unbind, since the target and the view fields are already null by
        // then.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.leftImg = null;
        target.barBack = null;
        target.barTitle = null;
        target.rightImg = null;
        target.barRight = null;
        target.resultContent = null;
        target.resultCopy = null;
        target.resultQuery = null;
        target.queryReslut = null;

        // Removing the listeners drops the anonymous classes' references to the activity held by
        // the views.
        barBackView.setOnClickListener(null);
        barBackView = null;
        resultCopyView.setOnClickListener(null);
        resultCopyView = null;
        resultQueryView.setOnClickListener(null);
        resultQueryView = null;
    }
}
