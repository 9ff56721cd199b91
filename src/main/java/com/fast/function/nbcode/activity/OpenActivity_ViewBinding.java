/*
 * ButterKnife.bind(this) in OpenActivity.onCreate finds this class by its name and runs the
 * two-argument constructor. That constructor finds the seven @BindView views by id under the decor
 * view, casts them and assigns them to the activity. unbind nulls those fields and throws
 * IllegalStateException on a second call. No click listeners are attached here; OpenActivity sets
 * the skip views' listeners itself.
 */
package com.fast.function.nbcode.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tma.style.made.R;

public class OpenActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    public OpenActivity target;

    @UiThread
    public OpenActivity_ViewBinding(OpenActivity target) {
        // The decor view root means setContentView must already have run, as it does before
        // ButterKnife.bind in onCreate.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OpenActivity_ViewBinding(OpenActivity target, View source) {
        this.target = target;

        target.appLogo = Utils.findRequiredViewAsType(source, R.id.app_logo, "field 'appLogo'", ImageView.class);
        target.tx = Utils.findRequiredViewAsType(source, R.id.tx, "field 'tx'", TextView.class);
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
        target.skipView = Utils.findRequiredViewAsType(source, R.id.skip_view, "field 'skipView'", TextView.class);
        target.gdtSkip = Utils.findRequiredViewAsType(source, R.id.gdt_skip, "field 'gdtSkip'", TextView.class);
        target.skipTime = Utils.findRequiredViewAsType(source, R.id.skip_time, "field 'skipTime'", TextView.class);
        target.skipLl = Utils.findRequiredViewAsType(source, R.id.skip_ll, "field 'skipLl'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OpenActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.appLogo = null;
        target.tx = null;
        target.frameLayout = null;
        target.skipView = null;
        target.gdtSkip = null;
        target.skipTime = null;
        target.skipLl = null;
    }
}
