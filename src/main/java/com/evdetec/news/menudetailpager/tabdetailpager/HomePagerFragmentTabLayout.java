/*
 * Sends an xUtils GET to url each time its view is created. Gson parses the reply as a
 * LinkedHashMap from key to HomePagerBean, and the list gets the map's values. A LinkedHashMap
 * keeps the keys in reply order, and each row shows the bean's toString. Errors and cancellation
 * are only logged with the tab title, and the list is left without an adapter.
 */
package com.evdetec.news.menudetailpager.tabdetailpager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evdetec.news.databinding.ZttabdetailPagerBinding;
import com.evdetec.news.domain.HomePagerBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.xutils.common.Callback;
import org.xutils.common.util.LogUtil;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * One tab: fetches its address and lists the titles of the reply, in reply order.
 */
public class HomePagerFragmentTabLayout extends Fragment {

    /**
     * Also the tab's label, through HomePagerViewPagerAdapter.getPageTitle, and the prefix of the
     * log lines.
     */
    private final String title;

    private final String url;

    public HomePagerFragmentTabLayout(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ZttabdetailPagerBinding binding = ZttabdetailPagerBinding.inflate(inflater, container, false);
        ListView listView = binding.ztlistview;
        // The callback keeps listView, so the reply fills whatever view this call created; each
        // new view starts a new request.
        x.http().get(new RequestParams(url), new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // For example, {"9":{"title":"缓存的新闻"}} gives one bean with the key "9" and that
                // title.
                LinkedHashMap<String, HomePagerBean> beans = new Gson().fromJson(result,
                        new TypeToken<LinkedHashMap<String, HomePagerBean>>(){}.getType());
                // The values are copied into a new list, so the adapter holds its own ArrayList
                // and not the map's view of its values.
                listView.setAdapter(new ArrayAdapter<>(listView.getContext(),
                        android.R.layout.simple_list_item_1, new ArrayList<>(beans.values())));
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // getMessage may be null, which the string concatenation prints as "null".
                LogUtil.e(title + "联网onError===" + ex.getMessage());
            }

            @Override
            public void onCancelled(CancelledException cex) {
                LogUtil.e(title + "联网onCancelled===" + cex.getMessage());
            }

            @Override
            public void onFinished() {
            }
        });
        return binding.getRoot();
    }
}
