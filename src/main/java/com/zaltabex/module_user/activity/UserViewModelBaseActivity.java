package com.zaltabex.module_user.activity;

import com.zaltabex.libbasecoreui.ui.BaseActivity;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel;

/**
 * Base of the user module's screens: the screen names its view model, and gets a toast and a
 * loading dialog.
 */
public abstract class UserViewModelBaseActivity extends BaseActivity {

    /**
     * Each screen returns the view model it works with.
     */
    public abstract BaseViewModel setBaseViewModel();
}
