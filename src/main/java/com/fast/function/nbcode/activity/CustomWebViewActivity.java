/*
 * Binds its views with ButterKnife in onCreate, turns on JavaScript and loads the page named by
 * the "url" intent extra; the system back key keeps its default behaviour.
 */
package com.fast.function.nbcode.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tma.style.made.R;

/**
 * Shows the page given as the "url" extra. The back image goes back in the page, or closes the
 * screen on the first page.
 */
public class CustomWebViewActivity extends AppCompatActivity {
    @BindView(R.id.webView)
    public WebView webView;
    @BindView(R.id.web_back)
    public ImageView webBack;
    @BindView(R.id.rl)
    public RelativeLayout rl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_web_view);
        ButterKnife.bind(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing links
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
        webBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap steps one page back in the history; a tap closes the screen only when
                // there is no history left.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
            }
        });
    }
}
