package com.zaltabex.libbasecoreui.viewmodel.data;

/** A status code with its message, posted by a view model. */
public class OtherCodeData {
    private final int code;
    private final String msg;

    /**
     * Both fields are fixed at construction.
     */
    public OtherCodeData(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
