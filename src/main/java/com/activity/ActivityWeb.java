/*
 * Shows one page under the standard toolbar: it binds the layout, gives the toolbar a back control
 * that finishes the screen, then has the WebView load the URL passed in the intent.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.webkit.WebViewClient;

import com.base.BaseActivity;

import org.obvaren.stcy.R;
import org.obvaren.stcy.databinding.ActivityWebBinding;

/**
 * Opens the "url" extra in a WebView; links keep loading inside it.
 */
public class ActivityWeb extends BaseActivity {
    private ActivityWebBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web);
        initToolBar(binding.toolbar);
        binding.webview.setWebViewClient(new WebViewClient());
        binding.webview.loadUrl(getIntent().getStringExtra("url"));
    }
}
