package com.evdetec.news.base;

import android.content.Context;
import android.view.View;

/**
 * A detail page shown inside a BasePager. Its view is made in the constructor, its data in initData.
 */
public abstract class MenuDetaiBasePager {

    public final Context context;

    public View rootView;

    public MenuDetaiBasePager(Context context) {
        this.context = context;
        rootView = initView();
    }

    public abstract View initView();

    public void initData() {
    }

    public Context getContext() {
        return context;
    }
}
