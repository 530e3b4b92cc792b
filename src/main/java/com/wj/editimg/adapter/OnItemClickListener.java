package com.wj.editimg.adapter;

/**
 * Reports a chosen item and its position.
 */
public interface OnItemClickListener<T> {
    void onItemClick(T t, int position);
}
