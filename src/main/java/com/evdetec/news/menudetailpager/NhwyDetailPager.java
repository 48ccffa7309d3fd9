/*
 * Shows a web page inside the menu. initView inflates nhwy_detail_pager, injects the WebView,
 * turns on JavaScript and DOM storage, installs a WebViewClient and starts loading a fixed
 * address. Loading therefore begins as soon as the view is built, not in initData, which only
 * calls the base and logs.
 */
package com.evdetec.news.menudetailpager;

import android.content.Context;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evdetec.news.R;
import com.evdetec.news.base.MenuDetaiBasePager;

import org.xutils.common.util.LogUtil;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class NhwyDetailPager extends MenuDetaiBasePager{
    private WebSettings webSettings;

    public NhwyDetailPager(Context context, String url) {
        super(context);
    }

    @ViewInject(R.id.wv)
    private WebView wv;


    @Override
    public View initView() {
        View view= View.inflate(context, R.layout.nhwy_detail_pager,null);
        x.view().inject(this,view);//注入view和事件

        //设置选项
        webSettings = wv.getSettings();
        webSettings.setJavaScriptEnabled(true);

        // Once a WebViewClient is set, links followed in the page load inside this WebView instead
        // of being handed to another app.
        wv.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view,url);
            }
        });
        // 开启DOM存储
        wv.getSettings().setDomStorageEnabled(true);
        //设置了webview的默认网页
        wv.loadUrl("https://www.campus.example/index.php?m=formguide&c=index&a=show&formid=13&siteid=1&json=1");


        return view;
    }

    @Override
    public void initData() {
        super.initData();
        LogUtil.e("主页详情页面被初始化了");
    }

}
