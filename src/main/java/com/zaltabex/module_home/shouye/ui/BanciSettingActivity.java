/*
 * Loads the stored shift types into a RecyclerView whose rows can be dragged, and switches the
 * adapter between two edit types. initView sets up the list, drag helper and buttons once.
 * onResume reloads the rows from the database each time the screen comes back, so a type inserted
 * on NewBanciActivity shows here after that screen finishes.
 */
package com.zaltabex.module_home.shouye.ui;

import android.content.Intent;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zaltabex.lib_data.database.DaoUtils;
import com.zaltabex.lib_data.entity.db.DefaultBanciBean;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2;
import com.zaltabex.module_home.databinding.ActivityBanciSettingBinding;
import com.zaltabex.module_home.shouye.DragItem;
import com.zaltabex.module_home.shouye.adapter.BanciSettingAdapter2;

/** The shift types: list, reorder and delete in edit mode, and entries to the new and edit screens. */
public class BanciSettingActivity extends BaseViewModelActivity2<BaseViewModel2, ActivityBanciSettingBinding> {
    private BanciSettingAdapter2 adapter;

    @Override
    protected BaseViewModel2 createViewModel() {
        return new BaseViewModel2();
    }

    @Override
    protected ActivityBanciSettingBinding createViewBinding() {
        return ActivityBanciSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        adapter = new BanciSettingAdapter2(this);
        binding.lvSetting.setLayoutManager(new LinearLayoutManager(this));
        binding.lvSetting.setAdapter(adapter);
        // DragItem gets the same adapter that holds the rows; what a drag does to their order is
        // decided there.
        new ItemTouchHelper(new DragItem(adapter)).attachToRecyclerView(binding.lvSetting);
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvNew.setOnClickListener(v -> startActivity(new Intent(this, NewBanciActivity.class)));
        binding.tvEdit.setOnClickListener(v -> {
            // Edit type flips between 0 and 1. With 1 the button reads 完成 (done), and with 0 it
            // reads 编辑 (edit), so the label names the next action.
            adapter.setEditType(adapter.getEditType() == 0 ? 1 : 0);
            binding.tvEdit.setText(adapter.getEditType() == 0 ? "编辑" : "完成");
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refills the adapter's own list object rather than replacing it. The rows shown after a
        // resume are exactly what queryAll returns, in its order. The adapter is created in
        // initView, which must have run before this.
        adapter.getDataList().clear();
        adapter.getDataList().addAll(DaoUtils.getDefaultBanciManager().queryAll(DefaultBanciBean.class));
        adapter.notifyDataSetChanged();
    }
}
