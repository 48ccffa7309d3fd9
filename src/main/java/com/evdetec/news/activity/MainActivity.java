/*
 * Builds the main screen from five BasePager objects in TITLES order, whose prebuilt root views a
 * ViewPager shows, with the bottom TabLayout tied to that pager and the left menu fragment put
 * into fl_leftmenu. showPager sets a pager's flag in initialised before calling its initData, so
 * selecting a tab again does nothing more. Position 0 is shown by hand at the end of onCreate,
 * because the listener added there only hears later selections.
 */
package com.evdetec.news.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.evdetec.news.R;
import com.evdetec.news.base.BasePager;
import com.evdetec.news.fragment.LeftMenuFragment;
import com.evdetec.news.pager.FuWu;
import com.evdetec.news.pager.HomePager;
import com.evdetec.news.pager.Nhwy;
import com.evdetec.news.pager.Zhibo;
import com.evdetec.news.pager.ZhuanTi;

import java.util.ArrayList;

/**
 * Five bottom tabs over the content pager, and the left menu in a drawer. Each tab's initData runs
 * once, when the tab is first shown.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * getPageTitle indexes this array by pager position, so its order must match the adds in
     * onCreate; a sixth pager without a sixth title would throw ArrayIndexOutOfBoundsException.
     */
    private static final String[] TITLES = {"首页", "直播", "专题", "服务", "你呼我应"};

    // Made at once, so the pagers can hand it data while onCreate is still running.
    private final LeftMenuFragment leftMenuFragment = new LeftMenuFragment();

    private final ArrayList<BasePager> basePagers = new ArrayList<>();

    /**
     * One flag per pager, by position; created in onCreate only once all pagers are in the list.
     */
    private boolean[] initialised;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // commit is asynchronous, so the fragment's view may not exist yet when a pager's initData
        // hands it data.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_leftmenu, leftMenuFragment).commit();

        basePagers.add(new HomePager(this));
        basePagers.add(new Zhibo(this));
        basePagers.add(new ZhuanTi(this));
        basePagers.add(new FuWu(this));
        basePagers.add(new Nhwy(this));
        // Must follow the five adds, because its length is the range of positions showPager
        // accepts.
        initialised = new boolean[basePagers.size()];

        ViewPager viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(new ContentAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPager(position);
            }
        });
        TabLayout tabs = findViewById(R.id.main_tabs);
        // The tab texts come from ContentAdapter.getPageTitle, so the bottom tabs read TITLES.
        tabs.setupWithViewPager(viewPager);
        showPager(0);
    }

    /**
     * A position outside 0 to 4 throws ArrayIndexOutOfBoundsException.
     */
    private void showPager(int position) {
        if (!initialised[position]) {
            initialised[position] = true;
            basePagers.get(position).initData();
        }
    }

    public LeftMenuFragment getLeftMenuFragment() {
        return leftMenuFragment;
    }

    private class ContentAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return basePagers.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return TITLES[position];
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Each BasePager inflates its rootView once, in its constructor, so the same view
            // comes back here; destroyItem only detaches it, and the pager keeps it for the next
            // add.
            View rootView = basePagers.get(position).rootView;
            container.addView(rootView);
            return rootView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // The page object returned by instantiateItem is the root view itself, so identity is
            // the test.
            return view == object;
        }
    }
}
