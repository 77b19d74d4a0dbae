// Stand-in for DialogV3's OnDialogButtonClickListener (the library is not served here).
package com.kongzue.dialog.interfaces;

import android.view.View;

import com.kongzue.dialog.util.BaseDialog;

public interface OnDialogButtonClickListener {

    /** Return true to keep the dialog open; false lets the click dismiss it. */
    boolean onClick(BaseDialog baseDialog, View v);
}
