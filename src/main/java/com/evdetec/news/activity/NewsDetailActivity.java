/*
 * Inflates activity_news_detail in onCreate and gives its WebView the intent's string extra once;
 * nothing else in the activity reacts to the page.
 */
package com.evdetec.news.activity;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.evdetec.news.R;

/**
 * Shows the page of the "url" extra.
 */
public class NewsDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_detail);
        WebView webView = findViewById(R.id.webview);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
