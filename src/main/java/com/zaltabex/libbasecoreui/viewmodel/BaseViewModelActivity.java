/*
 * Base screen that gets its view model and view binding from subclass hooks, sets the binding's
 * root as its content, injects ARouter fields and then calls initView.
 */
package com.zaltabex.libbasecoreui.viewmodel;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zaltabex.libbasecoreui.ui.BaseActivity;

/** A screen with a view model (createViewModel) and a view binding (createViewBinding). */
public abstract class BaseViewModelActivity<VM extends BaseViewModel, VB extends ViewBinding> extends BaseActivity {
    protected VM model;
    protected VB binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: model and binding both exist, and ARouter extras are injected, before
        // initView runs.
        model = createViewModel();
        binding = createViewBinding();
        setContentView(binding.getRoot());
        ARouter.getInstance().inject(this);
        initView();
    }

    protected abstract VM createViewModel();

    protected abstract VB createViewBinding();

    protected abstract void initView();
}
