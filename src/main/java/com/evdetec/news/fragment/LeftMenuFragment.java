package com.evdetec.news.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.evdetec.news.R;
import com.evdetec.news.domain.HomePagerBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * The drawer's menu: the titles of the news-centre entries, in reply order. setData may come
 * before the view exists; the entries are kept and shown once it does.
 */
public class LeftMenuFragment extends Fragment {

    private final ArrayList<HomePagerBean> beans = new ArrayList<>();

    private ArrayAdapter<HomePagerBean> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = (ListView) inflater.inflate(R.layout.left_menu, container, false);
        adapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, beans);
        listView.setAdapter(adapter);
        return listView;
    }

    public void setData(LinkedHashMap<String, HomePagerBean> data) {
        beans.clear();
        beans.addAll(data.values());
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
