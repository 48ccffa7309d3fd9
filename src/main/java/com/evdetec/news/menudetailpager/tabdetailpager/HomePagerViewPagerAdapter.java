package com.evdetec.news.menudetailpager.tabdetailpager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The tabs of a detail page; a tab's title is its fragment's title.
 */
public class HomePagerViewPagerAdapter extends FragmentPagerAdapter {

    private final List<? extends HomePagerFragmentTabLayout> fragments;

    public HomePagerViewPagerAdapter(FragmentManager fm, List<? extends HomePagerFragmentTabLayout> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * Fragments are found again by this id, so a fresh detail page (swichPager) gets its own
     * fragments rather than those of the page it replaces.
     */
    @Override
    public long getItemId(int position) {
        return System.identityHashCode(fragments.get(position));
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return fragments.get(position).getTitle();
    }
}
