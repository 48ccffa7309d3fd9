/*
 * Server root and the list URL built from it, which the pagers also use as cache key.
 */
package com.evdetec.news.utils;

public class Constants {

    //域名
public static final String BASE_URL = "https://www.news-portal.example/";

    //新闻中心的网址
    public static final String NEWSCENTER_PAGER_URL = BASE_URL + "index.php?m=content&c=index&a=lists&catid=31&json=1";


}
