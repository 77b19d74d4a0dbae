/*
 * Adds loading-dialog handling to BaseViewModelActivity by observing the model's loadingState,
 * with this activity as the lifecycle owner.
 */
package com.zaltabex.libbasecoreui.viewmodel;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * A BaseViewModelActivity with a BaseViewModel2, whose loadingState shows and hides the loading dialog.
 */
public abstract class BaseViewModelActivity2<VM extends BaseViewModel2, VB extends ViewBinding> extends BaseViewModelActivity<VM, VB> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate, so createViewModel has already set model.
        model.getLoadingState().observe(this, show -> {
            // Only true shows the dialog; false and null both hide it.
            if (Boolean.TRUE.equals(show)) {
                showLoadingDialog();
            } else {
                hideLoadingDialog();
            }
        });
    }
}
