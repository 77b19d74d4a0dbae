package com.zaltabex.libbasecoreui.listener;

/** A click that hands over one value. */
public interface OnBaseClick<T> {
    /**
     * Generic, so one interface serves any kind of clicked value.
     */
    void onClick(T t);
}
