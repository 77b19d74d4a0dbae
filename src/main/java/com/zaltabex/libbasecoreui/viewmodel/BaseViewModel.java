package com.zaltabex.libbasecoreui.viewmodel;

import androidx.lifecycle.ViewModel;

/** The view model of a BaseViewModelActivity screen. */
public class BaseViewModel extends ViewModel {
}
