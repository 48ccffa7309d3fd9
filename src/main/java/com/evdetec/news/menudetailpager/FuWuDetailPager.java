/*
 * Builds the service menu page. initView inflates fuwu_detail_pager, injects its three image views
 * and gives each one a click action. Two of them start an activity with a fixed address in the
 * "url" extra, NewsDetailActivity for tg and NewsListActivity for xyxx; xshy only shows a long
 * toast. initData just calls the base and logs.
 */
package com.evdetec.news.menudetailpager;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.evdetec.news.R;
import com.evdetec.news.activity.NewsDetailActivity;
import com.evdetec.news.activity.NewsListActivity;
import com.evdetec.news.base.MenuDetaiBasePager;

import org.xutils.common.util.LogUtil;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class FuWuDetailPager extends MenuDetaiBasePager{

    @ViewInject(R.id.tg)
    private ImageView tg;//图片

    @ViewInject(R.id.xshy)
    private ImageView xshy;//图片

    @ViewInject(R.id.xyxx)
    private ImageView xyxx;//图片

    public FuWuDetailPager(Context context, String url) {
        super(context);
    }

    @Override
    public View initView() {
        View view= View.inflate(context, R.layout.fuwu_detail_pager,null);
        x.view().inject(this,view);//注入view和事件
        //点击事件监听
        tg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, NewsDetailActivity.class);
                intent.putExtra("url","https://www.campus.example/index.php?m=formguide&c=index&a=show&formid=13&siteid=1&json=1");
                context.startActivity(intent);
            }
        });
        xshy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(context, "当前没有会议", Toast.LENGTH_LONG).show();
            }
        });
        xyxx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same extra key and value as the tg button; only the target activity
                // differs.
                Intent intent=new Intent(context, NewsListActivity.class);
                intent.putExtra("url","https://www.campus.example/index.php?m=formguide&c=index&a=show&formid=13&siteid=1&json=1");
                context.startActivity(intent);
            }
        });
        return view;
    }

    @Override
    public void initData() {
        super.initData();
        LogUtil.e("服务页面被初始化了");


    }

}
