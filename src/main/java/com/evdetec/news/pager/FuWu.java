/*
 * Fills the service tab with one fixed detail page: after the base setup, it creates a page titled
 * 服务, initializes its data, then adds its root view to the content frame.
 */
package com.evdetec.news.pager;

import android.content.Context;
import android.view.View;

import com.evdetec.news.base.BasePager;
import com.evdetec.news.base.MenuDetaiBasePager;
import com.evdetec.news.menudetailpager.FuWuDetailPager;

//服务
public class FuWu extends BasePager {

    public FuWu(Context context) {
        super(context);
    }

    @Override
    public void initData() {
        super.initData();
        MenuDetaiBasePager detaiBasePager = new FuWuDetailPager(context,"服务");
        View rootView = detaiBasePager.rootView;
        //初始化数据
        detaiBasePager.initData();
        fl_content.addView(rootView);
    }
}
