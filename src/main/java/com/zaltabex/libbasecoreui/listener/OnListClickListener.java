package com.zaltabex.libbasecoreui.listener;

/** Click on a list entry: its position and its data. */
public interface OnListClickListener<T> {
    /**
     * position is the entry's list position, and data is its item.
     */
    void itemClick(int position, T data);
}
