package com.evdetec.news.domain;

/**
 * One entry of a list reply: the replies are JSON objects whose values are entries like this.
 */
public class HomePagerBean {

    private String title;

    public String getTitle() {
        return title;
    }

    /**
     * The title, which is what lists show of an entry.
     */
    @Override
    public String toString() {
        return title;
    }
}
