/*
 * Edits an existing task row chosen by the long "id" intent extra. initView loads that row into
 * the form and keeps its id, status and group, and the add button writes the form back under the
 * same id. pop opens the same date-and-time popup as the new-task screen: it resets the shared
 * year to minute fields to now and, on confirm, writes the label text and the parsed Date for the
 * start or the end. A successful update also empties the draft table and finishes the screen.
 */
package com.zaltabex.module_home.jidu.activity;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.TimePicker;

import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.lib_data.database.DaoUtils;
import com.zaltabex.lib_data.entity.db.CommissionDbEntity;
import com.zaltabex.lib_data.entity.db.CommissionDbEntityDao;
import com.zaltabex.lib_data.entity.db.CommsaveDbEntity;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2;
import com.zaltabex.module_home.R;
import com.zaltabex.module_home.databinding.ActivityUpdateBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class UpdateActivity extends BaseViewModelActivity2<BaseViewModel2, ActivityUpdateBinding> {
    private PopupWindow mPopupWindow;
    private SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    private Date startdate;
    private Date enddate;
    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;
    /**
     * Id of the row being edited; it is 0 when the intent has no "id" extra.
     */
    private long taskId;
    /**
     * Status and group come from the loaded row and are written back unchanged, because the form
     * has no input for either.
     */
    private int status = 0;
    private String groupname = "";

    @Override
    protected BaseViewModel2 createViewModel() {
        return new BaseViewModel2();
    }

    @Override
    protected ActivityUpdateBinding createViewBinding() {
        return ActivityUpdateBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        taskId = getIntent().getLongExtra("id", 0);
        // Filters on the id property, and the form is filled from the first row returned.
        List<CommissionDbEntity> query = DaoUtils.getCommissionManager().query(CommissionDbEntity.class, CommissionDbEntityDao.Properties.Id.eq(taskId));
        binding.editName.setText(query.get(0).getCommname());
        binding.editUnit.setText(query.get(0).getUnit());
        binding.textStart.setText(query.get(0).getStartDate());
        binding.textEnd.setText(query.get(0).getEndDate());
        binding.editRemark.setText(query.get(0).getRemark());
        // Dates are restored as Date objects too, so an update that never reopens the popup writes
        // the loaded times back as they were.
        startdate = query.get(0).getStartdate();
        enddate = query.get(0).getEnddate();
        status = query.get(0).getStatus();
        groupname = query.get(0).getGroupname();
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Here the labels themselves open the popup: 0 targets the start and 1 the end.
        binding.textStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop(0);
            }
        });

        binding.textEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop(1);
            }
        });

        binding.relaAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every field must be non-empty; otherwise a toast is shown and the row is left as
                // it was.
                if (binding.textEnd.getText().toString().isEmpty() || binding.textStart.getText().toString().isEmpty() || binding.editName.getText().toString().isEmpty()
                        || binding.editRemark.getText().toString().isEmpty() || binding.editUnit.getText().toString().isEmpty()){
                    ToastUtils.showShort("请将信息输入完整");
                }else {
                    CommissionDbEntity commissionDbEntity = new CommissionDbEntity();
                    // Setting the loaded id makes this an update of that row, not a new one;
                    // status is the loaded value rather than being reset to 0.
                    commissionDbEntity.setId(taskId);
                    commissionDbEntity.setGroupname(groupname);
                    commissionDbEntity.setCommname(binding.editName.getText().toString());
                    commissionDbEntity.setUnit(binding.editUnit.getText().toString());
                    commissionDbEntity.setStartDate(binding.textStart.getText().toString());
                    commissionDbEntity.setEndDate(binding.textEnd.getText().toString());
                    commissionDbEntity.setRemark(binding.editRemark.getText().toString());
                    commissionDbEntity.setEnddate(enddate);
                    commissionDbEntity.setStartdate(startdate);
                    commissionDbEntity.setStatus(status);
                    DaoUtils.getCommissionManager().updateData(commissionDbEntity);
                    // Any saved new-task draft is cleared as well, as adding a task on the
                    // new-task screen does.
                    DaoUtils.getSaveManager().deleteAll(CommsaveDbEntity.class);
                    finish();
                }
            }
        });
    }

    /**
     * A target of 0 writes the start label and startdate, and any other value writes the end pair;
     * each call builds a new popup and replaces mPopupWindow.
     */
    private void pop(int target) {
        View inflate = View.inflate(this, R.layout.newtask_dialog, null);
        mPopupWindow = new PopupWindow(inflate);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        TextView text_time = inflate.findViewById(R.id.text_time);
        TextView no = inflate.findViewById(R.id.no);
        TextView yes = inflate.findViewById(R.id.yes);
        DatePicker datePicker = inflate.findViewById(R.id.date_picker);
        TimePicker timePicker = inflate.findViewById(R.id.time_picker);

        datePicker.setCalendarViewShown(false);
        timePicker.setIs24HourView(true);

        // Opening the popup resets the shared fields to the current time, so confirming straight
        // away stores the current time to the minute, not the loaded one.
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);

        text_time.setText(year + "-" + month + "-" + day + " " + hour + ":" + minute);

        // The listeners are attached on every API level: init takes the date listener (its own
        // setter needs API 26) and the time listener reads the hour and minute it is given.
        datePicker.init(year, month - 1, day, new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker datePicker, int selectedYear, int selectedMonth, int selectedDay) {

                // The picker's 0-based month is stored plus 1, so picker month 0 becomes 1; init
                // above passes month - 1 back for the same reason.
                year = datePicker.getYear();
                month = datePicker.getMonth() + 1;
                day = datePicker.getDayOfMonth();
                text_time.setText(year + "-" + month + "-" + day + " " + hour + ":" + minute);
            }
        });
        timePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker timePicker, int selectedHour, int selectedMinute) {
                // Only hour and minute change here; the date part keeps its last value.
                hour = selectedHour;
                minute = selectedMinute;
                text_time.setText(year + "-" + month + "-" + day + " " + hour + ":" + minute);
            }
        });

        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (target == 0){
                    binding.textStart.setText(year + "-" + month + "-" + day + " " + hour + ":" + minute);
                    // The Date starts as now, so a failed parse leaves the current time while the
                    // label already shows the new text.
                    startdate = new Date();
                    try {
                        startdate = formatter.parse(binding.textStart.getText().toString());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }else {
                    binding.textEnd.setText(year + "-" + month + "-" + day + " " + hour + ":" + minute);
                    enddate = new Date();
                    try {
                        enddate = formatter.parse(binding.textEnd.getText().toString());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                mPopupWindow.dismiss();
            }
        });

        // The popup fills the window, since its size matches the parent; it is anchored at the
        // bottom with zero offsets.
        mPopupWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);
    }
}
