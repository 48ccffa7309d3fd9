/*
 * Fills the topic tab with a detail page and keeps a one-entry list for swichPager, which clears
 * the content frame and shows the page at the given position after reinitializing it.
 */
package com.evdetec.news.pager;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import com.evdetec.news.base.BasePager;
import com.evdetec.news.base.MenuDetaiBasePager;
import com.evdetec.news.menudetailpager.ZhuanTiDetailPager;
import com.evdetec.news.utils.CacheUtils;
import com.evdetec.news.utils.Constants;

import java.util.ArrayList;

//专题
public class ZhuanTi extends BasePager {

    /**
     * Built in initData with a single page, so swichPager accepts only position 0 and throws for
     * any other.
     */
    private ArrayList<MenuDetaiBasePager> detaiBasePagers;

    private long startTime;

    public ZhuanTi(Context context) {
        super(context);
    }

    @Override
    public void initData() {
        super.initData();
        MenuDetaiBasePager detaiBasePager = new ZhuanTiDetailPager(context,"zhuanti");
        View rootView = detaiBasePager.rootView;
        //初始化数据
        detaiBasePager.initData();
        fl_content.addView(rootView);
        //准备菜单详情页面的集合
        detaiBasePagers = new ArrayList<>();
        detaiBasePagers.add(new ZhuanTiDetailPager(context,""));
        //从本地读取缓存
        String cache = CacheUtils.getString(context, Constants.NEWSCENTER_PAGER_URL);
        if(TextUtils.isEmpty(cache)){

        }
        // Milliseconds since boot, taken at the end of initData.
        startTime = SystemClock.uptimeMillis();
    }

    /**
     * 根据position切换不同内容详情页
     *
     * @param position
     */
    public void swichPager(int position) {
        // 1.移除之前内容详情页
        fl_content.removeAllViews();
        // 2.根据位置获取对应内容详情页
        MenuDetaiBasePager pager = detaiBasePagers.get(position);
        // 3.初始化数据，强制加载视图
        View rootView = pager.rootView;
        // Runs on every switch; swichPager must follow initData, which creates the list.
        pager.initData();
        // 4.添加集合中页面
        fl_content.addView(rootView);
    }
}
