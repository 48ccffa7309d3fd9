/*
 * Fills the call-and-answer tab with one fixed detail page: after the base setup, it creates a
 * page titled 你呼我应, initializes it, then adds its root view to the content frame.
 */
package com.evdetec.news.pager;

import android.content.Context;
import android.view.View;

import com.evdetec.news.base.BasePager;
import com.evdetec.news.base.MenuDetaiBasePager;
import com.evdetec.news.menudetailpager.NhwyDetailPager;

//你呼我应
public class Nhwy extends BasePager {

    public Nhwy(Context context) {
        super(context);
    }

    @Override
    public void initData() {
        super.initData();
        MenuDetaiBasePager detaiBasePager = new NhwyDetailPager(context,"你呼我应");
        View rootView = detaiBasePager.rootView;
        //初始化数据
        detaiBasePager.initData();
        fl_content.addView(rootView);
    }
}
