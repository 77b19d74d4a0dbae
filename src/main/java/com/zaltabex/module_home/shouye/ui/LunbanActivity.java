/*
 * Keeps the cycle in a LunbanCycle tied to the two grids, with showCycle as its change callback.
 * That way the day count and the empty tip follow every add, remove or replace. Preset labels,
 * hand taps and the 更多 screen's result all change the same cycle. The request codes tell the
 * results apart: a picked cycle replaces the current one, and a written schedule closes this
 * screen too.
 */
package com.zaltabex.module_home.shouye.ui;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2;
import com.zaltabex.module_home.databinding.ActivityLunbanBinding;

/**
 * Rotation scheduling, step 1: build the cycle of shifts (by hand, from a ready-made cycle, or
 * from the "更多" list), then continue to the dates on Lunban2Activity.
 */
public class LunbanActivity extends BaseViewModelActivity2<BaseViewModel2, ActivityLunbanBinding> {
    /**
     * Result from SelectLunbanActivity carrying a chosen cycle.
     */
    private static final int REQUEST_SELECT = 1;
    /**
     * Result from Lunban2Activity after the schedule was written.
     */
    private static final int REQUEST_DATES = 2;
    private LunbanCycle lunban;

    @Override
    protected BaseViewModel2 createViewModel() {
        return new BaseViewModel2();
    }

    @Override
    protected ActivityLunbanBinding createViewBinding() {
        return ActivityLunbanBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        lunban = new LunbanCycle(this, binding.gvDefault, binding.gvSelect, this::showCycle);
        // The callback runs only on a change, so it is called once by hand. The empty start then
        // reads 周期0天, with the tip visible.
        showCycle();
        binding.ivBack.setOnClickListener(v -> finish());
        TextView[] presets = {binding.tv2, binding.tv22, binding.tv43, binding.tv432};
        for (int i = 0; i < presets.length; i++) {
            // Copied into a final local so that each listener keeps its own index. Indexes 0 to 3
            // pick the PRESETS rows in order.
            int index = i;
            presets[i].setOnClickListener(v -> lunban.set(LunbanCycle.preset(index)));
        }
        binding.tvMore.setOnClickListener(v ->
                startActivityForResult(new Intent(this, SelectLunbanActivity.class), REQUEST_SELECT));
        // Shared by the OK and next buttons. An empty cycle is stopped here and never reaches the
        // date screen.
        View.OnClickListener next = v -> {
            if (lunban.cycle.isEmpty()) {
                ToastUtils.showShort("请先选择班次");
                return;
            }
            Intent intent = new Intent(this, Lunban2Activity.class)
                    .putExtra(LunbanCycle.EXTRA_CYCLE, LunbanCycle.toJson(lunban.cycle));
            startActivityForResult(intent, REQUEST_DATES);
        };
        binding.tvOk.setOnClickListener(next);
        binding.tvNext.setOnClickListener(next);
    }

    private void showCycle() {
        binding.tvDays.setText("周期" + lunban.cycle.size() + "天");
        binding.llTip.setVisibility(lunban.cycle.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Leaving either screen without RESULT_OK keeps the cycle as it is.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_SELECT) {
            // data carries the cycle as JSON under EXTRA_CYCLE. set replaces the whole cycle and
            // runs showCycle.
            lunban.set(LunbanCycle.fromIntent(data));
        } else if (requestCode == REQUEST_DATES) {
            finish();
        }
    }
}
