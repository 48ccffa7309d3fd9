package com.evdetec.news.menudetailpager.tabdetailpager;

import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * The tabs of the ZhuanTi detail page.
 */
public class ZhuanTiViewPagerAdapter extends HomePagerViewPagerAdapter {

    public ZhuanTiViewPagerAdapter(FragmentManager fm, List<ZhuanTiFragmentTabLayout> fragments) {
        super(fm, fragments);
    }
}
