package com.evdetec.news.menudetailpager.tabdetailpager;

/**
 * A tab of the Zhibo detail page; it lists like a home tab.
 */
public class ZhiboFragmentTabLayout extends HomePagerFragmentTabLayout {

    public ZhiboFragmentTabLayout(String title, String url) {
        super(title, url);
    }
}
