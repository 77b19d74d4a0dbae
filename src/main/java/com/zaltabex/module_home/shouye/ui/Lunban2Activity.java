/*
 * The cycle arrives as JSON from the intent and stays editable on the same two grids. The end day
 * sits in the end field, which is null until a date is picked. create checks the cycle, the end
 * day and their order before writing anything. It then saves the cycle as the last one applied and
 * returns RESULT_OK.
 */
package com.zaltabex.module_home.shouye.ui;

import android.app.DatePickerDialog;

import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.lib_data.database.DaoUtils;
import com.zaltabex.lib_data.entity.db.DefaultBanciBean;
import com.zaltabex.lib_data.entity.db.MyBanciBean;
import com.zaltabex.lib_data.entity.db.MyBanciBeanDao;
import com.zaltabex.libbasecoreui.MyCalendar.Day;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2;
import com.zaltabex.module_home.databinding.ActivityLunban2Binding;

import java.util.Calendar;
import java.util.List;

/**
 * Rotation scheduling, step 2: the start day is the day selected on the calendar, the end day is
 * picked under it; creating writes one MyBanciBean per day from start to end, cycling through the
 * shifts, and replaces a day's shift where one is set.
 */
public class Lunban2Activity extends BaseViewModelActivity2<BaseViewModel2, ActivityLunban2Binding> {
    private LunbanCycle lunban;
    private Calendar end;

    @Override
    protected BaseViewModel2 createViewModel() {
        return new BaseViewModel2();
    }

    @Override
    protected ActivityLunban2Binding createViewBinding() {
        return ActivityLunban2Binding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // This screen shows no count or tip, so the change callback does nothing.
        lunban = new LunbanCycle(this, binding.gvDefault, binding.gvSelect, () -> { });
        lunban.set(LunbanCycle.fromIntent(getIntent()));
        binding.ivBack.setOnClickListener(v -> finish());
        binding.llDate.setOnClickListener(v -> {
            // The picker opens on the chosen end day, or on today before one is picked.
            Calendar shown = end == null ? Calendar.getInstance() : end;
            new DatePickerDialog(this, (view, year, month, dayOfMonth) -> {
                end = Calendar.getInstance();
                // clear() drops the time fields, so end is midnight of the picked day. The day in
                // create is cleared the same way, so after() compares dates alone.
                end.clear();
                end.set(year, month, dayOfMonth);
                binding.tvDate.setText(LunbanCycle.dayKey(end));
            }, shown.get(Calendar.YEAR), shown.get(Calendar.MONTH), shown.get(Calendar.DAY_OF_MONTH)).show();
        });
        binding.tvCreat.setOnClickListener(v -> create());
        binding.tvOk.setOnClickListener(v -> create());
    }

    private void create() {
        if (lunban.cycle.isEmpty()) {
            ToastUtils.showShort("请先选择班次");
            return;
        }
        if (end == null) {
            ToastUtils.showShort("请选择结束日期");
            return;
        }
        Day start = binding.myCalender.getSelectedDay();
        Calendar day = Calendar.getInstance();
        day.clear();
        // The calendar's Day month is one-based and Calendar's is zero-based. For example, Day
        // 2024/12/31 becomes set(2024, 11, 31), and dayKey turns that into "2024-12-31".
        day.set(start.getYear(), start.getMonth() - 1, start.getDay());
        // An equal start and end pass this check and give exactly one day.
        if (day.after(end)) {
            ToastUtils.showShort("结束日期不能早于开始日期");
            return;
        }
        // i counts days from the start, and the shift is i mod the cycle size. With a 4-shift
        // cycle over 10 days, the days get shifts 0,1,2,3,0,1,2,3,0,1. The end day is included,
        // because the loop stops only once day is after end. add() rolls over month and year ends.
        for (int i = 0; !day.after(end); i++, day.add(Calendar.DAY_OF_MONTH, 1)) {
            DefaultBanciBean shift = lunban.cycle.get(i % lunban.cycle.size());
            String key = LunbanCycle.dayKey(day);
            List<MyBanciBean> rows = DaoUtils.getMyBanciManager()
                    .query(MyBanciBean.class, MyBanciBeanDao.Properties.BanciTime.eq(key));
            // If a row already has this day's key, the first one found is overwritten with the
            // cycle's name and colour, so no second row is added. Any further rows with the same
            // key are left unchanged.
            MyBanciBean row = rows.isEmpty() ? new MyBanciBean() : rows.get(0);
            row.setBanciName(shift.getName());
            row.setColor(shift.getColor());
            row.setBanciTime(key);
            if (rows.isEmpty()) {
                DaoUtils.getMyBanciManager().insertData(row);
            } else {
                DaoUtils.getMyBanciManager().updateData(row);
            }
        }
        // Saved only after every day is written. SelectLunbanActivity shows it in its last grid.
        LunbanCycle.saveHistory(lunban.cycle);
        ToastUtils.showShort("排班成功");
        // RESULT_OK makes LunbanActivity finish as well, so both rotation screens close.
        setResult(RESULT_OK);
        finish();
    }
}
