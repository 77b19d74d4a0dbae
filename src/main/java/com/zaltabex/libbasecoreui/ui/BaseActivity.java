/*
 * Base screen that gives subclasses a short toast and one loading dialog. The dialog is created on
 * first use, reused across show and hide calls, and dismissed when the screen is destroyed.
 */
package com.zaltabex.libbasecoreui.ui;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.libbasecoreui.dialog.LoadingDialog;

/** A screen with a toast and a loading dialog, which closes with the screen. */
public abstract class BaseActivity extends AppCompatActivity {
    private LoadingDialog loadingDialog;

    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        // A dialog shown on a finishing activity has no valid window, so showing is skipped then.
        if (!isFinishing()) {
            loadingDialog.show();
        }
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy keeps the dialog's window from outliving the activity.
        hideLoadingDialog();
        super.onDestroy();
    }
}
