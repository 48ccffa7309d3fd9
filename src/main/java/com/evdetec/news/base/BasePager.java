package com.evdetec.news.base;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.evdetec.news.R;

/**
 * A bottom tab of MainActivity. Subclasses put their detail page into fl_content in initData.
 */
public class BasePager {

    public final Context context;

    public View rootView;

    public FrameLayout fl_content;

    public BasePager(Context context) {
        this.context = context;
        rootView = View.inflate(context, R.layout.base_pager, null);
        fl_content = rootView.findViewById(R.id.fl_content);
    }

    public void initData() {
    }
}
