/*
 * Gives each of five grids its own cycle list. A tap anywhere on a grid returns that grid's whole
 * cycle.
 */
package com.zaltabex.module_home.shouye.ui;

import android.content.Intent;
import android.widget.GridView;

import com.zaltabex.lib_data.entity.db.DefaultBanciBean;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2;
import com.zaltabex.module_home.databinding.ActivitySelectLunbanBinding;
import com.zaltabex.module_home.shouye.adapter.DefaultBanciAdapter;

import java.util.List;

/** The ready-made cycles and the last one applied; a tap on a cycle returns it to LunbanActivity. */
public class SelectLunbanActivity extends BaseViewModelActivity2<BaseViewModel2, ActivitySelectLunbanBinding> {

    @Override
    protected BaseViewModel2 createViewModel() {
        return new BaseViewModel2();
    }

    @Override
    protected ActivitySelectLunbanBinding createViewBinding() {
        return ActivitySelectLunbanBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        binding.ivBack.setOnClickListener(v -> finish());
        GridView[] grids = {binding.gvLbd, binding.gvLbd2, binding.gv43, binding.gv432, binding.gvHistory};
        for (int i = 0; i < grids.length; i++) {
            // The first four grids take PRESETS rows 0 to 3 in order, and the last takes history.
            // history gives an empty list when the stored value is null.
            List<DefaultBanciBean> cycle = i < grids.length - 1 ? LunbanCycle.preset(i) : LunbanCycle.history();
            grids[i].setAdapter(new DefaultBanciAdapter(cycle, this));
            grids[i].setOnItemClickListener((parent, view, position, id) -> {
                // position is not used: the result is the tapped grid's full cycle, as JSON under
                // EXTRA_CYCLE, which LunbanActivity reads for REQUEST_SELECT.
                setResult(RESULT_OK, new Intent().putExtra(LunbanCycle.EXTRA_CYCLE, LunbanCycle.toJson(cycle)));
                finish();
            });
        }
    }
}
