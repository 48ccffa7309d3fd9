/*
 * Drives the live tab like the home tab. A live detail page shows first; then a menu JSON object
 * is read from cache and requested from the network. Each successful parse feeds the left menu of
 * the hosting MainActivity and rebuilds the list of detail pages that swichPager indexes. The
 * cache key is the same request URL the home tab uses, so both tabs read and write one stored
 * reply.
 */
package com.evdetec.news.pager;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.evdetec.news.activity.MainActivity;
import com.evdetec.news.base.BasePager;
import com.evdetec.news.base.MenuDetaiBasePager;
import com.evdetec.news.domain.HomePagerBean;
import com.evdetec.news.menudetailpager.ZhiboDetailPager;
import com.evdetec.news.utils.CacheUtils;
import com.evdetec.news.utils.Constants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;

import org.xutils.common.Callback;
import org.xutils.common.util.LogUtil;
import org.xutils.http.RequestParams;
import org.xutils.x;

//直播
public class Zhibo extends BasePager {

    /**
     * One slot per left-menu position; null until a parse succeeds.
     */
    private ArrayList<MenuDetaiBasePager> detaiBasePagers;

    /**
     * Boot-relative time in milliseconds, set just before the network request starts.
     */
    private long startTime;

    public Zhibo(Context context) {
        super(context);
    }

    @Override
    public void initData() {
        super.initData();
        MenuDetaiBasePager detaiBasePager = new ZhiboDetailPager(context,"zhibo");
        View rootView = detaiBasePager.rootView;
        //初始化数据
        detaiBasePager.initData();
        fl_content.addView(rootView);
        //从本地读取缓存
        String cache = CacheUtils.getString(context, Constants.NEWSCENTER_PAGER_URL);
        // An empty string means no stored reply; otherwise the cached menu appears before the
        // network answers, and the reply later replaces it.
        if(!TextUtils.isEmpty(cache)){
            processData(cache);
        }
        startTime = SystemClock.uptimeMillis();
        //联网请求
        getDataFromNet();
    }

    /**
     * 从网络获取数据
     */
    private void getDataFromNet() {
        RequestParams params = new RequestParams(Constants.NEWSCENTER_PAGER_URL);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                LogUtil.e("联网成功===" + result);
                //缓存数据
                CacheUtils.putString(context,Constants.NEWSCENTER_PAGER_URL,result);
                // Caching happens first, so the stored copy is refreshed even when this reply then
                // fails to parse.
                processData(result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Failure is only logged; no retry is made and earlier data stays shown.
                LogUtil.e("联网onError===" + ex.getMessage());
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                LogUtil.e("联网onCancelled===" + cex.getMessage());
            }

            @Override
            public void onFinished() {
                LogUtil.e("联网onfinished===onFinished");
            }
        });
    }

    /**
     * 解析json数据，并显示数据
     *
     * @param json
     */
    private void processData(String json) {
        //用Gson解析json
        LinkedHashMap<String,HomePagerBean> homePagerBeans = parsedJson(json);
        // Malformed JSON, or an empty reply for which Gson returns null, ends here and leaves the
        // menu and list as they were.
        if (homePagerBeans == null) {
            return;
        }
        LogUtil.e("json解析成功了");
        System.out.println(homePagerBeans);
        //给左侧菜单设置数据
        MainActivity mainUI = (MainActivity) context;
        // The cast needs context to be a MainActivity. For a top-level object of two keys, the
        // menu receives two entries and the list two slots.
        mainUI.getLeftMenuFragment().setData(homePagerBeans);

        //准备菜单详情页面的集合
        detaiBasePagers = new ArrayList<>();
        //添加内容详情的界面
        // Every entry's page is alike, so one page stands at each menu position.
        detaiBasePagers.addAll(Collections.nCopies(homePagerBeans.size(), new ZhiboDetailPager(context,"")));
    }

    /**
     * Gson fills a LinkedHashMap so the menu order follows the key order in the JSON object. A reply
     * that is no such object gives null.
     */
    private LinkedHashMap<String,HomePagerBean> parsedJson(String json) {
        Gson gson = new Gson();
        try {
            return gson.fromJson(json,new TypeToken<LinkedHashMap<String,HomePagerBean>>(){}.getType());
        } catch (JsonParseException e) {
            return null;
        }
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
        // Needs a prior successful parse and 0 <= position < list size; the page is re-initialized
        // on each switch.
        pager.initData();
        // 4.添加集合中页面
        fl_content.addView(rootView);
    }
}
