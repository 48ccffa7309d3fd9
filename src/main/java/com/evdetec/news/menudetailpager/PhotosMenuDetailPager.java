/*
 * Builds a menu detail page from the home_pager_detail_pager layout, with xUtils injecting the
 * annotated pager field from the inflated view. initData does nothing beyond the base setup and a
 * log line.
 */
package com.evdetec.news.menudetailpager;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.evdetec.news.R;
import com.evdetec.news.base.MenuDetaiBasePager;

import org.xutils.common.util.LogUtil;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class PhotosMenuDetailPager extends MenuDetaiBasePager{


    /**
     * Filled during injection by looking up R.id.viewpager in the inflated view.
     */
    @ViewInject(R.id.viewpager)
    private ViewPager viewPager;

    public PhotosMenuDetailPager(Context context, String url) {
        super(context);
    }

    @Override
    public View initView() {
        View view= View.inflate(context, R.layout.home_pager_detail_pager,null);
        x.view().inject(this,view);//注入view和事件
        return view;
    }

    @Override
    public void initData() {
        super.initData();
        LogUtil.e("主页详情页面被初始化了");
    }


}
