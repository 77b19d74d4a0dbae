/*
 * Base fragment that builds its model and binding in onCreateView. onViewCreated then injects
 * ARouter fields, ties the model's loadingState to a LoadingDialog created on first use, and calls
 * initView followed by initData. The dialog lives for one view: onDestroyView dismisses it and
 * drops the reference.
 */
package com.zaltabex.libbasecoreui.viewmodel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zaltabex.libbasecoreui.dialog.LoadingDialog;

/**
 * A page with a BaseViewModel2 (createViewModel) and a view binding (createViewBinding); once its
 * view exists, initView and then initData run. The model's loadingState shows and hides the
 * loading dialog.
 */
public abstract class BaseViewModelFragment2<VM extends BaseViewModel2, VB extends ViewBinding> extends Fragment {
    protected VM model;
    protected VB binding;
    private LoadingDialog loadingDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The model outlives view recreation, for example on return from the back stack; the
        // binding is rebuilt every time because the old view is gone.
        if (model == null) {
            model = createViewModel();
        }
        binding = createViewBinding();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ARouter.getInstance().inject(this);
        // Observing with the view's lifecycle owner stops updates once the view is destroyed, and
        // it stops observers from piling up when the view is rebuilt.
        model.getLoadingState().observe(getViewLifecycleOwner(), show -> {
            if (Boolean.TRUE.equals(show)) {
                showLoadingDialog();
            } else {
                hideLoadingDialog();
            }
        });
        initView(view);
        initData();
    }

    protected abstract VM createViewModel();

    protected abstract VB createViewBinding();

    protected abstract void initView(View rootView);

    protected abstract void initData();

    public void showLoadingDialog() {
        // Without a context the fragment is detached and no dialog can be built.
        if (getContext() == null) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(requireContext());
        }
        loadingDialog.show();
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        hideLoadingDialog();
        // Dropping the reference makes the next view create a dialog for its own context.
        loadingDialog = null;
        super.onDestroyView();
    }
}
