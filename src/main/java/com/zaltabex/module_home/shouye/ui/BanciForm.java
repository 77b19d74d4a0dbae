/*
 * Drives the shift form shared by the new and edit screens. The constructor wires a grid of fixed
 * colour swatches and two time rows to fields kept in this class. fill copies a stored shift into
 * those fields and views, and writeTo copies them back into a bean for the caller to save. Times
 * are kept as "HH:mm" strings and are null until chosen.
 */
package com.zaltabex.module_home.shouye.ui;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.lib_data.entity.db.DefaultBanciBean;
import com.zaltabex.module_home.databinding.ItemBanciStyleBinding;

import java.util.Locale;

/**
 * The shift form of the new and edit screens: the name, a colour picked from a grid of swatches,
 * and start and end times ("HH:mm") picked in a TimePickerDialog.
 */
class BanciForm {
    /**
     * The swatch palette in grid order; the first entry is the default colour of a new shift.
     */
    private static final String[] COLORS = {"#8CC061", "#3E68D8", "#80A684", "#7D59E4", "#55ABB1",
            "#F5A623", "#E8505B", "#8D6E63"};

    private final Activity activity;
    private final EditText etName;
    private final TextView tvStartTime;
    private final TextView tvEndTime;
    private final BaseAdapter styleAdapter;
    /**
     * The selected colour, compared case-insensitively with the palette to place the tick. A
     * stored colour outside the palette shows no tick but is kept and written back.
     */
    private String color = COLORS[0];
    private String startTime;
    private String endTime;

    BanciForm(Activity activity, EditText etName, GridView gvStyle, View rlStartTime, TextView tvStartTime,
              View rlEndTime, TextView tvEndTime) {
        this.activity = activity;
        this.etName = etName;
        this.tvStartTime = tvStartTime;
        this.tvEndTime = tvEndTime;
        styleAdapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return COLORS.length;
            }

            @Override
            public Object getItem(int position) {
                return COLORS[position];
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled cell is bound again rather than inflated again.
                ItemBanciStyleBinding cell = convertView == null
                        ? ItemBanciStyleBinding.inflate(activity.getLayoutInflater(), parent, false)
                        : ItemBanciStyleBinding.bind(convertView);
                cell.tvColor.setBackgroundColor(Color.parseColor(COLORS[position]));
                cell.ivSelect.setVisibility(COLORS[position].equalsIgnoreCase(color) ? View.VISIBLE : View.GONE);
                return cell.getRoot();
            }
        };
        gvStyle.setAdapter(styleAdapter);
        gvStyle.setOnItemClickListener((parent, view, position, id) -> {
            color = COLORS[position];
            // Redraws every cell so the tick moves from the old swatch to the new one.
            styleAdapter.notifyDataSetChanged();
        });
        rlStartTime.setOnClickListener(v -> pickTime(true));
        rlEndTime.setOnClickListener(v -> pickTime(false));
    }

    /** Shows a stored shift in the form. */
    void fill(DefaultBanciBean bean) {
        etName.setText(bean.getName());
        color = bean.getColor();
        startTime = bean.getStartTime();
        endTime = bean.getEndTime();
        styleAdapter.notifyDataSetChanged();
        showTimes();
    }

    /** Writes the form into bean; an empty name is refused with a toast and gives false. */
    boolean writeTo(DefaultBanciBean bean) {
        String name = etName.getText().toString();
        // Only an empty name is refused; since the text is not trimmed, whitespace counts as a
        // name. Times not yet picked are written as null.
        if (name.isEmpty()) {
            ToastUtils.showShort("请输入班次名称");
            return false;
        }
        bean.setName(name);
        bean.setColor(color);
        bean.setStartTime(startTime);
        bean.setEndTime(endTime);
        return true;
    }

    private void pickTime(boolean start) {
        String time = start ? startTime : endTime;
        // The picker opens at the stored time, or at 9:00 when none is set. For example, "08:30"
        // gives substring(0, 2) = 8 and substring(3) = 30, which depends on the two-digit "HH:mm"
        // format this class writes.
        int hour = time == null ? 9 : Integer.parseInt(time.substring(0, 2));
        int minute = time == null ? 0 : Integer.parseInt(time.substring(3));
        new TimePickerDialog(activity, (view, h, m) -> {
            // Locale.US keeps ASCII digits, and %02d pads so that 7:05 is stored as "07:05", the
            // form pickTime reads back.
            String picked = String.format(Locale.US, "%02d:%02d", h, m);
            if (start) {
                startTime = picked;
            } else {
                endTime = picked;
            }
            showTimes();
        }, hour, minute, true).show();
    }

    private void showTimes() {
        // 未设置 stands for a time not yet picked.
        tvStartTime.setText(startTime == null ? "未设置" : startTime);
        tvEndTime.setText(endTime == null ? "未设置" : endTime);
    }
}
