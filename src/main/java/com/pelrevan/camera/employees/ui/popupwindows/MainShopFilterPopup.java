/*
 * Shows a full-width list whose first row is always "全部", followed by the shop's goods classifies,
 * which are loaded from the server when the popup is built. A tap on a row is passed to the
 * CheckFilterListener as either all or one classify, with its name and id. Until the load returns,
 * only the first row is present.
 */
package com.pelrevan.camera.employees.ui.popupwindows;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelrevan.camera.entity.GoodsChildrenFilter;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

/**
 * The shop's goods classifies (shop/getClassifyList) under "全部": a pick is handed to the
 * CheckFilterListener.
 */
public class MainShopFilterPopup extends PopupWindow {
    private final Activity activity;
    /**
     * names has one more entry than classifies: for i ≥ 1, names[i] is the name of classifies[i -
     * 1], and names[0] is the fixed first row.
     */
    private final List<GoodsChildrenFilter> classifies = new ArrayList<>();
    private final List<String> names = new ArrayList<>();
    private final ArrayAdapter<String> adapter;
    private CheckFilterListener filterListener;

    public MainShopFilterPopup(Activity activity) {
        super(activity);
        this.activity = activity;
        ListView listView = new ListView(activity);
        listView.setBackgroundColor(0xFFFFFFFF);
        names.add("全部");
        // ArrayAdapter keeps this very list, so changing names and then calling
        // notifyDataSetChanged is enough to update the rows.
        adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, names);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (filterListener == null) {
                    return;
                }
                // Example: the rows are "全部", A, B. Tapping row 2 reads classifies[1] (B) and
                // sends select(false, B's name, B's id); tapping row 0 sends select(true, "全部",
                // 0).
                if (position == 0) {
                    filterListener.select(true, names.get(0), 0);
                } else {
                    GoodsChildrenFilter classify = classifies.get(position - 1);
                    filterListener.select(false, classify.getClassifyName(), classify.getShopClassifyId());
                }
            }
        });
        setContentView(listView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // A non-null background together with outside touch lets a tap outside the list close the
        // popup; the colour is half-transparent black.
        setBackgroundDrawable(new ColorDrawable(0x80000000));
        getClassifyList();
    }

    private void getClassifyList() {
        EasyHttp.get("/api/shop/getClassifyList").params("classifyType", "1").execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
            }

            @Override
            public void onSuccess(String data) {
                List<GoodsChildrenFilter> list = new Gson().fromJson(data, new TypeToken<List<GoodsChildrenFilter>>() {
                }.getType());
                // A null parse result, or a screen that is already closing, leaves the list as it
                // was.
                if (list == null || activity.isFinishing()) {
                    return;
                }
                classifies.clear();
                classifies.addAll(list);
                // Dropping every name after the first keeps "全部" and keeps names in step with
                // classifies, which was just replaced.
                names.subList(1, names.size()).clear();
                for (GoodsChildrenFilter classify : list) {
                    names.add(classify.getClassifyName());
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    public void setFilterListener(CheckFilterListener filterListener) {
        this.filterListener = filterListener;
    }

    public interface CheckFilterListener {
        void select(boolean isAll, String item, int classifyId);
    }
}
