package com.evdetec.news.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.evdetec.news.menudetailpager.tabdetailpager.HomePagerFragmentTabLayout;

/**
 * Lists the titles that the "url" extra returns, with the same list as a home tab.
 */
public class NewsListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content,
                    new HomePagerFragmentTabLayout(String.valueOf(getTitle()), getIntent().getStringExtra("url")))
                    .commit();
        }
    }
}
