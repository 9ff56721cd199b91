/*
 * Looks up WeatherFragment's LollipopFixedWebView and its RelativeLayout under the fragment's root
 * view and stores them in the fragment's fields. unbind nulls both fields and throws if it is
 * called a second time.
 */
package com.fast.function.nbcode.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fast.function.nbcode.utils.LollipopFixedWebView;
import com.tma.style.made.R;

/**
 * Binds WeatherFragment's web view and its parent layout; no listeners.
 */
public class WeatherFragment_ViewBinding implements Unbinder {
    public WeatherFragment target;

    /**
     * Takes the fragment's root view explicitly; unlike the activity bindings, there is no
     * constructor that searches a window.
     */
    @UiThread
    public WeatherFragment_ViewBinding(WeatherFragment target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", LollipopFixedWebView.class);
        target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WeatherFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first turns a repeated unbind into an IllegalStateException.
        this.target = null;

        target.webView = null;
        target.rl = null;
    }
}
