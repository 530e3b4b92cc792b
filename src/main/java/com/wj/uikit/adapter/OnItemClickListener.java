package com.wj.uikit.adapter;

/**
 * A tap on one item of a device-kit list: the item and its position.
 */
public interface OnItemClickListener<T> {
    void onClick(T t, int position);
}
