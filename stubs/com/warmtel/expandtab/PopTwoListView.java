// Stand-in for com.warmtel.expandtab.PopTwoListView (expandtab library): a two-level pick list, parents on the left and the chosen parent's children on the right.
package com.warmtel.expandtab;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public class PopTwoListView extends LinearLayout {

    public interface OnSelectListener {
        /** childKey is null when a parent without children is picked. */
        void getValue(String showText, String parentKey, String childKey);
    }

    private final ListView mParentList;
    private final ListView mChildList;
    private String mDefaultParentKey;
    private String mDefaultChildKey;
    private ExpandPopTabView mTabView;
    private List<KeyValueBean> mParents = new ArrayList<>();
    private List<ArrayList<KeyValueBean>> mChildren = new ArrayList<>();
    private OnSelectListener mListener;
    private int mParentIndex = -1;

    public PopTwoListView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        mParentList = new ListView(context);
        mParentList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        mParentList.setBackgroundColor(0xFFF5F5F5);
        mChildList = new ListView(context);
        mChildList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        addView(mParentList, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        addView(mChildList, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        mParentList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                showChildren(position);
                if (childrenOf(position).isEmpty()) {
                    KeyValueBean picked = mParents.get(position);
                    pick(picked.getValue(), picked.getKey(), null);
                }
            }
        });
        mChildList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                KeyValueBean child = childrenOf(mParentIndex).get(position);
                pick(child.getValue(), mParents.get(mParentIndex).getKey(), child.getKey());
            }
        });
    }

    public void setDefaultSelectByValue(String parentKey, String childKey) {
        mDefaultParentKey = parentKey;
        mDefaultChildKey = childKey;
    }

    public void setCallBackAndData(ExpandPopTabView tabView, List<KeyValueBean> parents,
                                   List<ArrayList<KeyValueBean>> children, OnSelectListener listener) {
        mTabView = tabView;
        mParents = parents;
        mChildren = children;
        mListener = listener;
        mParentList.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_activated_1, values(parents)));
        int parentIndex = 0;
        for (int i = 0; i < parents.size(); i++) {
            if (parents.get(i).getKey() != null && parents.get(i).getKey().equals(mDefaultParentKey)) {
                parentIndex = i;
            }
        }
        if (!parents.isEmpty()) {
            showChildren(parentIndex);
            List<KeyValueBean> kids = childrenOf(parentIndex);
            for (int i = 0; i < kids.size(); i++) {
                if (kids.get(i).getKey() != null && kids.get(i).getKey().equals(mDefaultChildKey)) {
                    mChildList.setItemChecked(i, true);
                }
            }
        }
    }

    private List<KeyValueBean> childrenOf(int parentIndex) {
        return parentIndex >= 0 && parentIndex < mChildren.size() && mChildren.get(parentIndex) != null
                ? mChildren.get(parentIndex) : new ArrayList<KeyValueBean>();
    }

    private void showChildren(int parentIndex) {
        mParentIndex = parentIndex;
        mParentList.setItemChecked(parentIndex, true);
        mChildList.clearChoices();
        mChildList.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_activated_1, values(childrenOf(parentIndex))));
    }

    private void pick(String showText, String parentKey, String childKey) {
        if (mTabView != null) {
            mTabView.onPicked(this, showText);
        }
        if (mListener != null) {
            mListener.getValue(showText, parentKey, childKey);
        }
    }

    private static List<String> values(List<KeyValueBean> beans) {
        List<String> values = new ArrayList<>();
        for (KeyValueBean bean : beans) {
            values.add(bean.getValue());
        }
        return values;
    }
}
