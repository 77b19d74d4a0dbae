package com.zaltabex.libbasecoreui.dialog;

import android.app.Dialog;
import android.content.Context;

import com.zaltabex.libbasecoreui.R;

/** A spinning progress indicator that blocks the screen while work runs. */
public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        super(context, R.style.base_DialogStyle);
        setContentView(R.layout.base_dialog_loading);
        // Back and outside touches do not close it; only dismiss does.
        setCancelable(false);
    }
}
