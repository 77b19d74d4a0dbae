/*
 * Loads one shift type by the id extra and lets BanciForm put its values into the form's views.
 * Save writes the form back into that same bean and updates it; delete removes it. Both close the
 * screen, and the list screen reloads when it resumes.
 */
package com.zaltabex.module_home.shouye.ui;

import com.zaltabex.lib_data.database.DaoUtils;
import com.zaltabex.lib_data.entity.db.DefaultBanciBean;
import com.zaltabex.lib_data.entity.db.DefaultBanciBeanDao;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2;
import com.zaltabex.module_home.databinding.ActivityEditBanciBinding;

/** Edits or deletes the shift type whose id comes in the "id" extra. */
public class EditBanciActivity extends BaseViewModelActivity2<BaseViewModel2, ActivityEditBanciBinding> {

    @Override
    protected BaseViewModel2 createViewModel() {
        return new BaseViewModel2();
    }

    @Override
    protected ActivityEditBanciBinding createViewBinding() {
        return ActivityEditBanciBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // A missing extra gives 0. The query below must still return at least one row, since
        // get(0) needs one.
        long id = getIntent().getLongExtra("id", 0);
        DefaultBanciBean shift = DaoUtils.getDefaultBanciManager()
                .query(DefaultBanciBean.class, DefaultBanciBeanDao.Properties.Id.eq(id)).get(0);
        BanciForm form = new BanciForm(this, binding.etName, binding.gvStyle, binding.rlStartTime,
                binding.tvStartTime, binding.rlEndTime, binding.tvEndTime);
        form.fill(shift);
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvSave.setOnClickListener(v -> {
            // The bean is saved and the screen closed only when writeTo returns true; otherwise
            // nothing is written and the form stays open. Passing the loaded bean keeps its id, so
            // updateData changes that row.
            if (form.writeTo(shift)) {
                DaoUtils.getDefaultBanciManager().updateData(shift);
                finish();
            }
        });
        binding.tvDelete.setOnClickListener(v -> {
            // Removes the bean loaded above, which is the row whose id came in the extra.
            DaoUtils.getDefaultBanciManager().delete(shift);
            finish();
        });
    }
}
