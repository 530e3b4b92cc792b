// The device kit's list adapter base (missing from the sources): holds the items, inflates each row's layout and hands it to convert.
package com.wj.uikit.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses supply a layout id per view type and fill each row in convert(). The adapter keeps
 * its own list, so setData copies the caller's items instead of holding on to that list.
 */
public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    private final List<T> mData = new ArrayList<>();

    public abstract int inflaterLayout(int viewType);

    public abstract void convert(ViewHolder holder, T data, int position);

    public void setData(List<T> data) {
        // A null argument simply clears the list.
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        // Every change refreshes all rows, without item animations.
        notifyDataSetChanged();
    }

    public void addData(T data) {
        mData.add(data);
        notifyDataSetChanged();
    }

    public void addData(List<T> data) {
        // A null list here throws, unlike setData.
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public T getData(int position) {
        return mData.get(position);
    }

    public List<T> getAllData() {
        // This is the internal list itself; changes made through it are not followed by a notify.
        return mData;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached to it, since
        // RecyclerView attaches rows itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(inflaterLayout(viewType), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        convert(holder, mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
