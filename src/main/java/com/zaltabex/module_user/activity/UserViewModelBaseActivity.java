package com.zaltabex.module_user.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.libbasecoreui.dialog.LoadingDialog;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel;

/**
 * Base of the user module's screens: the screen names its view model, and gets a toast and a
 * loading dialog.
 */
public abstract class UserViewModelBaseActivity extends AppCompatActivity {

    private LoadingDialog loadingDialog;

    public abstract BaseViewModel setBaseViewModel();

    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
