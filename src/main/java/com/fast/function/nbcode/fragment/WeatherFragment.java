/*
 * Shows a weather web page in a WebView with the page's navigation, footers and widget blocks
 * hidden. initView sets up the WebView, loads a fixed page and registers a draw listener that runs
 * forHide on every redraw, injecting scripts that hide elements by class or tag name. Each time
 * the fragment becomes visible it switches the status bar to light mode and reloads the page.
 * onDestroyView detaches the WebView from its parent and destroys it.
 */
package com.fast.function.nbcode.fragment;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.fast.function.nbcode.utils.LollipopFixedWebView;
import com.tma.style.made.R;

import java.util.ArrayList;
import java.util.List;

public class WeatherFragment extends BaseFragment {

    private static final String TAG = "LuckyFragment";

    @BindView(R.id.webView)
    public LollipopFixedWebView webView;

    @BindView(R.id.rl)
    public RelativeLayout rl;

    /**
     * Gives each injected function a unique name (m1, m2, ...). It is never reset, so the first
     * forHide call defines m1 to m8, the next m9 to m16, and so on.
     */
    public int jsCounter = 0;

    public boolean canGoBacks() {
        // webView is null before the views are bound, so callers get false instead of a
        // NullPointerException.
        if (webView == null) {
            return false;
        }
        return webView.canGoBack();
    }

    /**
     * Each loadUrl with a javascript: URL runs the script in the currently loaded page. Indexing
     * [0] hides only the first matching element. If nothing matches, the error happens inside the
     * page script, so the catch only covers exceptions raised on the Java side.
     */
    public void forHide() {
        try {
            webView.loadUrl("javascript:(function() { document.getElementsByClassName('weather-sub-menu-540')[0].style.display='none'; })()");
            webView.loadUrl("javascript:(function() { document.getElementsByTagName('footer')[0].style.display='none'; })()");
            List<String> names = new ArrayList<>();
            names.add("container");names.add("bar-content");names.add("widget-block");
            // Space-separated names passed to getElementsByClassName match only elements that
            // carry all of those classes.
            names.add("header navbar navbar-static-top");names.add("bottom-widget triple");
            names.add("bottom-widget double");names.add("l-page-footer");names.add("l-page-weather__row");
            for (String name : names) {
                ++jsCounter;
                // The function is defined in one load and called in a second, so each class name
                // gets its own numbered function.
                String js = "javascript:function m" + jsCounter + "() { document.getElementsByClassName('"+name+"')[0].style.display='none';}";
                webView.loadUrl(js);
                webView.loadUrl("javascript:m" + jsCounter + "();");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);//允许使用js
        // Zoom is supported through gestures while the built-in zoom controls stay off; wide
        // viewport plus overview mode fits the page to the screen width.
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(true);
        settings.setDisplayZoomControls(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setVerticalScrollBarEnabled(false);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);

        // These calls exist only from the API levels checked, hence the guards.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        //适应屏幕
        webView.getSettings().setUseWideViewPort(true);
        String url = "https://widget-page.qweather.net/h5/index.html?bg=1&md=0123456&lc=auto&key=YOUR_QWEATHER_KEY";
        if (TextUtils.isEmpty(url)) {
            return;
        }
        webView.loadUrl(url);
        // The listener fires after every draw, so the hiding scripts run again each time the page
        // renders and catch elements that appear after loading.
        webView.setOnDrawListener(new LollipopFixedWebView.OnDrawListener() {
            @Override
            public void onDrawn() {
                forHide();
            }
        });
    }

    /**
     * 获取布局
     *
     * @return 布局文件
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_weather;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (webView != null) {
            if (rl != null) {
                // The WebView is removed from its parent before destroy, since it must be detached
                // from the view hierarchy before it is destroyed.
                rl.removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
    }

    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean firstVisibleToUser) {
        // Runs each time the fragment becomes visible, so the page and its hiding scripts start
        // over on every return to this tab.
        if (isVisibleToUser) {
            Window window = mActivity.getWindow();
            //黑色的状态栏（黑色字体） 设置为浅色模式
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.setStatusBarColor(Color.parseColor("#FAFAFA"));
            }
            webView.reload();
        }
    }

    public void hideBottom() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }
}
