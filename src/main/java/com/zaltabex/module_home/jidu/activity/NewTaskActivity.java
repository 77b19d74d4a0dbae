/*
 * Lets the user fill in a task's name, unit, start and end time and remark, then either keep the
 * form as a draft or add it as a task row. initView prefills the form from the draft table and
 * wires the buttons. pop shows a date-and-time popup whose pickers write into the shared year to
 * minute fields; confirming it sets both the label text and the matching Date field. Save replaces
 * the draft row, while Add inserts a CommissionDbEntity with status 0 and then empties the draft
 * table, so a finished task is not prefilled again; each of them then finishes the screen.
 */
package com.zaltabex.module_home.jidu.activity;

import android.text.Editable;
import android.text.TextWatcher;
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
import com.zaltabex.lib_data.entity.db.CommsaveDbEntity;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2;
import com.zaltabex.module_home.R;
import com.zaltabex.module_home.databinding.ActivityNewTaskBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class NewTaskActivity extends BaseViewModelActivity2<BaseViewModel2, ActivityNewTaskBinding> {
    private PopupWindow mPopupWindow;
    /**
     * Turns label text back into a Date. Labels are built without zero padding (month 3 gives "3",
     * not "03"), and the separated numeric fields of this pattern still parse such text.
     */
    private SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    /**
     * Parsed start and end times. Each stays null until the draft supplies it or the popup is
     * confirmed, and is passed as it stands to whichever entity is written.
     */
    private Date startdate;
    private Date enddate;
    /**
     * Picker state shared by both popup listeners and the confirm button. month is kept 1-based,
     * unlike Calendar and DatePicker, which count from 0.
     */
    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;
    /**
     * Group for the new task, taken from the "groupname" extra; it is null when the intent carries
     * no such extra.
     */
    private String groupname;

    @Override
    protected BaseViewModel2 createViewModel() {
        return new BaseViewModel2();
    }

    @Override
    protected ActivityNewTaskBinding createViewBinding() {
        return ActivityNewTaskBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        groupname = getIntent().getStringExtra("groupname");
        List<CommsaveDbEntity> commsaveDbEntities = DaoUtils.getSaveManager().queryAll(CommsaveDbEntity.class);
        // At most one draft row exists: btnSave replaces it, always with id 0L.
        if (commsaveDbEntities.size() != 0){
            binding.editName.setText(commsaveDbEntities.get(0).getCommname());
            binding.editUnit.setText(commsaveDbEntities.get(0).getUnit());
            binding.textStart.setText(commsaveDbEntities.get(0).getStartDate());
            binding.textEnd.setText(commsaveDbEntities.get(0).getEndDate());
            binding.editRemark.setText(commsaveDbEntities.get(0).getRemark());
            // The Date fields are restored along with the labels, because save and add read
            // startdate and enddate from these fields, not from the label text.
            startdate = commsaveDbEntities.get(0).getStartdate();
            enddate = commsaveDbEntities.get(0).getEnddate();
        }
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The start and end rows open the same popup; the argument decides which label and Date
        // field its confirm button writes.
        binding.start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop(0);
            }
        });

        binding.end.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop(1);
            }
        });

        binding.editName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Rewrites the counter on every edit as the current length over 12, so 5
                // characters shows 5/12; this watcher does not cut the text.
                binding.typeText.setText(binding.editName.getText().length() + "/12");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All five inputs must be non-empty before anything is stored; otherwise a toast
                // is shown and the screen stays open.
                if (binding.textEnd.getText().toString().isEmpty() || binding.textStart.getText().toString().isEmpty() || binding.editName.getText().toString().isEmpty()
                        || binding.editRemark.getText().toString().isEmpty() || binding.editUnit.getText().toString().isEmpty()){
                    ToastUtils.showShort("请将信息输入完整");
                }else {
                    // Replaces the draft; the next visit to this screen prefills from it.
                    CommsaveDbEntity draft = new CommsaveDbEntity(0L, groupname, binding.editName.getText().toString(),
                            binding.editUnit.getText().toString(), binding.textStart.getText().toString(), binding.textEnd.getText().toString(),
                            binding.editRemark.getText().toString(), startdate, enddate);
                    // Clearing the table first leaves only the new row, which initView reads back
                    // as element 0.
                    DaoUtils.getSaveManager().deleteAll(CommsaveDbEntity.class);
                    DaoUtils.getSaveManager().insertData(draft);
                    finish();
                }
            }
        });

        binding.relaAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same completeness check as save, so a task row is never written with an empty
                // field.
                if (binding.textEnd.getText().toString().isEmpty() || binding.textStart.getText().toString().isEmpty() || binding.editName.getText().toString().isEmpty()
                        || binding.editRemark.getText().toString().isEmpty() || binding.editUnit.getText().toString().isEmpty()){
                    ToastUtils.showShort("请将信息输入完整");
                }else {
                    // A new task is built from the form with the group from the intent and status
                    // 0; no id is set here.
                    CommissionDbEntity commissionDbEntity = new CommissionDbEntity();
                    commissionDbEntity.setGroupname(groupname);
                    commissionDbEntity.setCommname(binding.editName.getText().toString());
                    commissionDbEntity.setUnit(binding.editUnit.getText().toString());
                    commissionDbEntity.setStartDate(binding.textStart.getText().toString());
                    commissionDbEntity.setEndDate(binding.textEnd.getText().toString());
                    commissionDbEntity.setRemark(binding.editRemark.getText().toString());
                    commissionDbEntity.setEnddate(enddate);
                    commissionDbEntity.setStartdate(startdate);
                    commissionDbEntity.setStatus(0);
                    DaoUtils.getCommissionManager().insertData(commissionDbEntity);
                    // Once the task is stored the draft is dropped, so the next visit starts with
                    // an empty form.
                    DaoUtils.getSaveManager().deleteAll(CommsaveDbEntity.class);
                    finish();
                }
            }
        });
    }

    /**
     * target selects the field: 0 writes the start date, any other value writes the end date.
     * Each call inflates a new popup and replaces mPopupWindow.
     */
    private void pop(int target) {
        // A new view and PopupWindow are built per call, so the listeners below capture this
        // call's text_time and target.
        View inflate = View.inflate(this, R.layout.newtask_dialog, null);
        mPopupWindow = new PopupWindow(inflate);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        TextView text_time = inflate.findViewById(R.id.text_time);
        TextView no = inflate.findViewById(R.id.no);
        TextView yes = inflate.findViewById(R.id.yes);
        DatePicker datePicker = inflate.findViewById(R.id.date_picker);
        TimePicker timePicker = inflate.findViewById(R.id.time_picker);

        // Spinner-only date picker and 24-hour time picker, matching the HH hour field of the
        // parse pattern.
        datePicker.setCalendarViewShown(false);
        timePicker.setIs24HourView(true);

        // Every opening resets the shared fields to the current time, so an earlier pick does not
        // carry over; confirming without touching the pickers stores the current time to the
        // minute.
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);

        // The preview uses the same unpadded layout as the labels, so hour 9 and minute 5 show as
        // 9:5.
        text_time.setText(year + "-" + month + "-" + day + " " + hour + ":" + minute);

        // The listeners are attached on every API level: init takes the date listener (its own
        // setter needs API 26) and the time listener reads the hour and minute it is given.
        datePicker.init(year, month - 1, day, new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker datePicker, int selectedYear, int selectedMonth, int selectedDay) {

                // Reads the date back from the picker and adds 1 to its 0-based month, so picker
                // month 11 is stored as 12; hour and minute keep their last values.
                year = datePicker.getYear();
                month = datePicker.getMonth() + 1;
                day = datePicker.getDayOfMonth();
                text_time.setText(year + "-" + month + "-" + day + " " + hour + ":" + minute);
            }
        });
        timePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker timePicker, int selectedHour, int selectedMinute) {
                // Only the time part changes here; the date part stays as last set by the date
                // listener or by the reset on opening.
                hour = selectedHour;
                minute = selectedMinute;
                text_time.setText(year + "-" + month + "-" + day + " " + hour + ":" + minute);
            }
        });

        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 // Cancel leaves both labels and both Date fields as they were.
                 mPopupWindow.dismiss();
            }
        });
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (target == 0){
                    binding.textStart.setText(year + "-" + month + "-" + day + " " + hour + ":" + minute);
                    // The Date is set to now before parsing, so if parsing fails it holds the
                    // current time rather than the previous pick; the label has already changed
                    // either way.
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

        // Width and height match the parent, so the popup anchored at the bottom with zero offsets
        // fills the window.
        mPopupWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);
    }
}
