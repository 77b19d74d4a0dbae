package com.zaltabex.module_home.shouye.ui;

import android.content.Context;
import android.content.Intent;
import android.widget.GridView;

import com.blankj.utilcode.util.GsonUtils;
import com.zaltabex.lib_data.database.DaoUtils;
import com.zaltabex.lib_data.entity.db.DefaultBanciBean;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;
import com.zaltabex.module_home.shouye.adapter.DefaultBanciAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * A rotation cycle being built on two grids: a tap on a shift type appends it to the cycle, a tap
 * on a cycle cell removes it. Also the ready-made cycles, the last cycle applied, and how a cycle
 * travels between the rotation screens (as JSON).
 */
class LunbanCycle {
    static final String EXTRA_CYCLE = "cycle";
    private static final String KEY_HISTORY = "home_lunban_history";
    /** Ready-made cycles by shift name: 两班倒, 做二休二, 四班三倒, 四班三运转. */
    private static final String[][] PRESETS = {
            {"白班", "夜班", "休息", "休息"},
            {"白班", "白班", "休息", "休息"},
            {"早班", "中班", "夜班", "休息"},
            {"早班", "早班", "中班", "中班", "夜班", "夜班", "休息", "休息"}};

    /**
     * The cycle adapter holds this very list, so it is changed in place (clear, add, remove) and
     * never replaced.
     */
    final List<DefaultBanciBean> cycle = new ArrayList<>();
    private final DefaultBanciAdapter cycleAdapter;
    private final Runnable onChange;

    LunbanCycle(Context context, GridView gvDefault, GridView gvSelect, Runnable onChange) {
        this.onChange = onChange;
        // Types are read once, so ones added while the screen is open don't appear.
        List<DefaultBanciBean> types = DaoUtils.getDefaultBanciManager().queryAll(DefaultBanciBean.class);
        gvDefault.setAdapter(new DefaultBanciAdapter(types, context));
        gvDefault.setOnItemClickListener((parent, view, position, id) -> {
            // The same type may be added any number of times, and the cycle keeps the taps in
            // order.
            cycle.add(types.get(position));
            changed();
        });
        cycleAdapter = new DefaultBanciAdapter(cycle, context, true);
        gvSelect.setAdapter(cycleAdapter);
        gvSelect.setOnItemClickListener((parent, view, position, id) -> {
            // remove(int) removes by position, so a repeated shift loses only the tapped cell.
            cycle.remove(position);
            changed();
        });
    }

    void set(List<DefaultBanciBean> shifts) {
        cycle.clear();
        cycle.addAll(shifts);
        changed();
    }

    private void changed() {
        cycleAdapter.notifyDataSetChanged();
        onChange.run();
    }

    /** The ready-made cycle at index, with each shift's stored colour (grey when no such shift). */
    static List<DefaultBanciBean> preset(int index) {
        List<DefaultBanciBean> types = DaoUtils.getDefaultBanciManager().queryAll(DefaultBanciBean.class);
        List<DefaultBanciBean> shifts = new ArrayList<>();
        for (String name : PRESETS[index]) {
            DefaultBanciBean shift = new DefaultBanciBean();
            shift.setName(name);
            // Preset shifts are new beans built by name, not stored rows. If several types share
            // the name, the last one's colour wins.
            shift.setColor("#9E9E9E");
            for (DefaultBanciBean type : types) {
                if (name.equals(type.getName())) {
                    shift.setColor(type.getColor());
                }
            }
            shifts.add(shift);
        }
        return shifts;
    }

    static String toJson(List<DefaultBanciBean> shifts) {
        return GsonUtils.toJson(shifts);
    }

    static List<DefaultBanciBean> fromJson(String json) {
        // The value is null when nothing was passed or no history was saved, and an empty cycle
        // comes back then.
        if (json == null) {
            return new ArrayList<>();
        }
        return GsonUtils.fromJson(json, GsonUtils.getListType(DefaultBanciBean.class));
    }

    static List<DefaultBanciBean> fromIntent(Intent intent) {
        return fromJson(intent.getStringExtra(EXTRA_CYCLE));
    }

    static void saveHistory(List<DefaultBanciBean> shifts) {
        // This overwrites the previous entry, so only the last cycle is kept.
        MmkvUtils.save(KEY_HISTORY, toJson(shifts));
    }

    static List<DefaultBanciBean> history() {
        return fromJson(MmkvUtils.get(KEY_HISTORY, (String) null));
    }

    /** The day key of a MyBanciBean, zero-padded like the calendar popup writes it: "2024-03-05". */
    static String dayKey(Calendar c) {
        // Locale.US keeps the digits ASCII whatever the device locale, and MONTH is 0-based, hence
        // the +1. The padding matters because rows are found by string equality on BanciTime.
        return String.format(Locale.US, "%d-%02d-%02d", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1,
                c.get(Calendar.DAY_OF_MONTH));
    }
}
