/*
 * Builds the zhuan ti page as a scrollable tab strip over a two-fragment pager. initView inflates
 * zhuan_ti_detail_pager and injects the tab and pager fields. initData uses those fields, so it
 * must follow initView. It makes one fragment per title and list address, wraps them in an adapter
 * on the hosting activity's support fragment manager, and links the tab strip to the pager. The
 * inner listener gives the current tab a larger coloured label and shrinks the previous one.
 */
package com.evdetec.news.menudetailpager;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.evdetec.news.R;
import com.evdetec.news.activity.MainActivity;
import com.evdetec.news.base.MenuDetaiBasePager;
import com.evdetec.news.menudetailpager.tabdetailpager.ZhuanTiFragmentTabLayout;
import com.evdetec.news.menudetailpager.tabdetailpager.ZhuanTiViewPagerAdapter;

import java.util.ArrayList;

import org.xutils.common.util.LogUtil;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class ZhuanTiDetailPager extends MenuDetaiBasePager{

    @ViewInject(R.id.zttab_layout)
    private TabLayout tabLayout;

    @ViewInject(R.id.zttablayoutviewpager)
    private ViewPager viewPager;

    ZhuanTiViewPagerAdapter adapter;

    /**
     * Holds the two fragments built in initData, in page order, so the first one added is the
     * first page.
     */
    private ArrayList<ZhuanTiFragmentTabLayout> fragments;

    public ZhuanTiDetailPager(Context context, String url) {
        super(context);
    }

    @Override
    public View initView() {
        View view= View.inflate(context, R.layout.zhuan_ti_detail_pager,null);
        x.view().inject(this,view);//注入view和事件
        return view;
    }

    @Override
    public void initData() {
        super.initData();
        LogUtil.e("主页详情页面被初始化了");
        fragments=new ArrayList<ZhuanTiFragmentTabLayout>();
        fragments.add(new ZhuanTiFragmentTabLayout("晨光记忆","https://www.campus.example/index.php?m=content&c=index&a=lists&catid=33&json=1"));
        fragments.add(new ZhuanTiFragmentTabLayout("品牌育人","https://www.campus.example/index.php?m=content&c=index&a=lists&catid=107&json=1"));

        //viewPager要设置适配器
        // The hosting context must be a MainActivity or this cast throws ClassCastException. This
        // local name hides the inherited context field for the rest of the method.
        MainActivity context = (MainActivity) super.getContext();
        FragmentManager fmanager = context.getSupportFragmentManager();
        adapter=new ZhuanTiViewPagerAdapter(fmanager, fragments);
        viewPager.setAdapter(adapter);

        // Added before setupWithViewPager, so the tab that it selects gets the selected look too.
        tabLayout.addOnTabSelectedListener(new myTabSlected());
        //tabLayout, tab和viewpager产生关联
        tabLayout.setupWithViewPager(viewPager);
        //设置Tab的显示模式
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

    }
    /**
     * Restyles labels as the selection changes. For example, going from tab 1 back to tab 0
     * shrinks tab 1's label to 16sp in the unselected colour and gives tab 0 a new 22sp label in
     * the selected colour.
     */
    private class myTabSlected implements TabLayout.OnTabSelectedListener{
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Clearing the old custom view and building a new TextView means a label shrunk by
            // onTabUnselected is never reused as is.
            tab.setCustomView(null);
            TextView tv=new TextView(context);
            tv.setText(tab.getText());
            tv.setTextSize(22f);
            tv.setTextColor(ContextCompat.getColor(getContext(), R.color.home_tab_selected));
            tab.setCustomView(tv);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            View view=tab.getCustomView();
            // Only tabs that were selected at some point have a custom TextView; the rest keep
            // their default look and are skipped here.
            if(view!=null&&view instanceof TextView){
                TextView tv=(TextView)view;
                tv.setTextSize(16f);
                tv.setTextColor(ContextCompat.getColor(getContext(), R.color.home_tab_unselected));
            }
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    }

}
