/*
 * Builds its view in code: a vertical LinearLayout with a SimpleBackBarView on top and a WebView
 * below. Both are filled from the launching intent's extras, which CommonUiRouter sets.
 */
package com.nornenix.lib_common.ui;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.nornenix.lib_common.base.BaseActivity;
import com.nornenix.lib_common.view.SimpleBackBarView;

/**
 * In-app browser: a title bar and a WebView on EXTRA_URL.
 */
public class CommonBrowserActivity extends BaseActivity {
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_TITLE = "title";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        // The activity itself is the bar's context, which the bar's back button needs in order to
        // finish this screen.
        SimpleBackBarView backBarView = new SimpleBackBarView(this, null);
        backBarView.setTitleText(getIntent().getStringExtra(EXTRA_TITLE));
        layout.addView(backBarView);
        WebView webView = new WebView(this);
        // With a WebViewClient set, pages the user navigates to load in this WebView instead of
        // leaving the app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
        layout.addView(webView);
        setContentView(layout);
    }
}
