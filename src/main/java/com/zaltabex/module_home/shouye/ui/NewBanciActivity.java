/*
 * Uses the same BanciForm as the edit screen, but writes into a new DefaultBanciBean on each save
 * tap. A row is inserted and the screen closed only when writeTo returns true. The list screen
 * shows the new row when it resumes.
 */
package com.zaltabex.module_home.shouye.ui;

import com.zaltabex.lib_data.database.DaoUtils;
import com.zaltabex.lib_data.entity.db.DefaultBanciBean;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2;
import com.zaltabex.module_home.databinding.ActivityNewBanciBinding;

/** Creates a shift type. */
public class NewBanciActivity extends BaseViewModelActivity2<BaseViewModel2, ActivityNewBanciBinding> {

    @Override
    protected BaseViewModel2 createViewModel() {
        return new BaseViewModel2();
    }

    @Override
    protected ActivityNewBanciBinding createViewBinding() {
        return ActivityNewBanciBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        BanciForm form = new BanciForm(this, binding.etName, binding.gvStyle, binding.rlStartTime,
                binding.tvStartTime, binding.rlEndTime, binding.tvEndTime);
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvSave.setOnClickListener(v -> {
            // A fresh bean for each tap, so a tap that fails writeTo leaves nothing behind for the
            // next try.
            DefaultBanciBean bean = new DefaultBanciBean();
            if (form.writeTo(bean)) {
                DaoUtils.getDefaultBanciManager().insertData(bean);
                finish();
            }
        });
    }
}
