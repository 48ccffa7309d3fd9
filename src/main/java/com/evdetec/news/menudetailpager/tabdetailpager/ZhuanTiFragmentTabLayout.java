package com.evdetec.news.menudetailpager.tabdetailpager;

/**
 * A tab of the ZhuanTi detail page; it lists like a home tab.
 */
public class ZhuanTiFragmentTabLayout extends HomePagerFragmentTabLayout {

    public ZhuanTiFragmentTabLayout(String title, String url) {
        super(title, url);
    }
}
