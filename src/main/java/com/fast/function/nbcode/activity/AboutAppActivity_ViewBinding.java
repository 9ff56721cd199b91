/*
 * Looks up AboutAppActivity's bar and text views under the given root and stores them in the
 * activity's fields. Taps on bar_back go through a debounced listener to onViewClicked. unbind
 * clears the fields and the listener, and may run only once.
 */
package com.fast.function.nbcode.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tma.style.made.R;

/**
 * Binds AboutAppActivity's views and sends bar_back taps to onViewClicked.
 */
public class AboutAppActivity_ViewBinding implements Unbinder {
    public AboutAppActivity target;

    public View barBackView;

    @UiThread
    public AboutAppActivity_ViewBinding(AboutAppActivity target) {
        // Searches from the decor view, so setContentView must have run first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AboutAppActivity_ViewBinding(final AboutAppActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.bar_back, "field 'barBack' and method 'onViewClicked'");
        target.barBack = Utils.castView(view, R.id.bar_back, "field 'barBack'", LinearLayout.class);
        // Kept separately from target.barBack, so unbind can still detach the listener after the
        // activity's field is nulled.
        barBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These three views have no click handler, so they are only looked up and cast.
        target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
        target.tvAppName = Utils.findRequiredViewAsType(source, R.id.tv_app_name, "field 'tvAppName'", TextView.class);
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AboutAppActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.barBack = null;
        target.barTitle = null;
        target.tvAppName = null;
        target.tvVersion = null;

        barBackView.setOnClickListener(null);
        barBackView = null;
    }
}
