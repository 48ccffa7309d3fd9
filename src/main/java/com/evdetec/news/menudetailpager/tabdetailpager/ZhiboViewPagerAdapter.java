package com.evdetec.news.menudetailpager.tabdetailpager;

import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * The tabs of the Zhibo detail page.
 */
public class ZhiboViewPagerAdapter extends HomePagerViewPagerAdapter {

    public ZhiboViewPagerAdapter(FragmentManager fm, List<ZhiboFragmentTabLayout> fragments) {
        super(fm, fragments);
    }
}
