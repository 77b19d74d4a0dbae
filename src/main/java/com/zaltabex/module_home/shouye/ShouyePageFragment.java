/*
 * Home page that shows a calendar, a date label and the shift saved for the selected date. Each
 * onResume refreshes the calendar and rebuilds the list of default shifts. The five defaults are
 * inserted once, guarded by an MMKV flag, and two in-memory entries, 删除 and 更多, are added at the
 * end of the list. Tapping a day shows its date and its stored shift. Long-pressing a day, or
 * tapping the settings icon, opens a bottom grid built from that list. In the grid, a real shift
 * inserts or updates that date's MyBanciBean, the second-last entry deletes it, and the last entry
 * opens shift settings. showBanciPop reads the list that initHomeData fills in onResume.
 */
package com.zaltabex.module_home.shouye;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.codingending.popuplayout.PopupLayout;
import com.zaltabex.lib_data.database.DaoUtils;
import com.zaltabex.lib_data.entity.db.DefaultBanciBean;
import com.zaltabex.lib_data.entity.db.MyBanciBean;
import com.zaltabex.lib_data.entity.db.MyBanciBeanDao;
import com.zaltabex.libbasecoreui.MyCalendar.Day;
import com.zaltabex.libbasecoreui.MyCalendar.MyCalendar;
import com.zaltabex.libbasecoreui.baseswitch.PublicFunction;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment2;
import com.zaltabex.libbasecoreui.widget.NoScrollGridView;
import com.zaltabex.module_home.R;
import com.zaltabex.module_home.databinding.ShouyeHomePageBinding;
import com.zaltabex.module_home.model.HomePageModel;
import com.zaltabex.module_home.shouye.adapter.DefaultBanciAdapter;
import com.zaltabex.module_home.shouye.ui.BanciSettingActivity;
import com.zaltabex.module_home.shouye.ui.LunbanActivity;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class ShouyePageFragment extends BaseViewModelFragment2<HomePageModel, ShouyeHomePageBinding> {
    /**
     * Only logged in initView.
     */
    String name;
    /**
     * Default shifts from the database, followed by the two sentinel entries. It is rebuilt on
     * each onResume and shared with every popup adapter.
     */
    private List<DefaultBanciBean> list;
    private DefaultBanciAdapter defaultBanciAdapter;

    @Override
    protected void initData() {

    }

    @Override
    protected HomePageModel createViewModel() {
        return new HomePageModel();
    }

    @Override
    protected ShouyeHomePageBinding createViewBinding() {
        return ShouyeHomePageBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(View rootView) {
        LogUtils.d("接收到的参数："+name);
        setOnClick();
        binding.myCalender.setMyCalendarListener(new MyCalendar.MyCalendarListener() {
            @Override
            public void onMonthChange() {

            }

            @Override
            public void onWeekChange(int position) {

            }

            @Override
            public void onDaySelect() {
                Day daySelect = binding.myCalender.getSelectedDay();
            }

            @Override
            public void onDataUpdate() {
                //当日历的数据更新后会调用此接口
            }

            @Override
            public void onItemClick(View view) {
                //在此我们需要获取当前点击的日期，用SelectedDay属性可以容易的更新数据
                Day d = binding.myCalender.getSelectedDay();
                // Pads month and day to two digits, giving the same yyyy-MM-dd form used to store
                // and look up MyBanciBean.banciTime.
                String selectedDayTime = String.format(Locale.US, "%d-%02d-%02d", d.getYear(), d.getMonth(), d.getDay());
                binding.tvTime.setText(selectedDayTime);
                getBanciName(selectedDayTime);
            }

            @Override
            public void onItemLongClick(Day day) {
                showBanciPop(day);
            }
        });
        // Shows today's date and shift when the view is first built.
        binding.tvTime.setText(getDateStr());
        getBanciName(getDateStr());
    }

    private void getBanciName(String selectedDayTime) {
        // The pattern has no % wildcard, so it matches the whole date string. Only the first match
        // is shown.
        List<MyBanciBean> querylist = DaoUtils.getMyBanciManager().query(MyBanciBean.class, MyBanciBeanDao.Properties.BanciTime.like(selectedDayTime));
        if (querylist.size() == 0){
            binding.tvBanci.setText("无班次");
        }else {
            binding.tvBanci.setText(querylist.get(0).getBanciName());
        }

    }

    private String getDateStr() {
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so 1 is added for the stored format.
        int month = c.get(Calendar.MONTH)+1;
        int day = c.get(Calendar.DAY_OF_MONTH);
        return String.format(Locale.US, "%d-%02d-%02d", year, month, day);
    }

    private void initHomeData() {
        //数据处理
        boolean hasinitBanci = MmkvUtils.mmkv.decodeBool("hasinitBanci", false);
        // The flag stays set after the first seeding, so later resumes skip initBanci and never
        // insert the defaults again.
        if (!hasinitBanci){
            initBanci();
            MmkvUtils.mmkv.encode("hasinitBanci",true);
        }

        // The sentinels are added only to this in-memory list and are never stored. They must stay
        // last, because the popup treats count-2 as delete and count-1 as more.
        list= DaoUtils.getDefaultBanciManager().queryAll(DefaultBanciBean.class);
        DefaultBanciBean deleteEntry = new DefaultBanciBean();
        deleteEntry.setName("删除");
        list.add(deleteEntry);
        DefaultBanciBean moreEntry = new DefaultBanciBean();
        moreEntry.setName("更多");
        list.add(moreEntry);
    }

    private void setOnClick() {
        //设置班次按钮被点击
        binding.ivCalendarSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the shift picker for the calendar's pop day rather than the tapped day.
                showBanciPop(binding.myCalender.getPopDay());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws the calendar, then reloads the shift list so edits made in BanciSettingActivity
        // appear in the next popup.
        binding.myCalender.refresh();
        initHomeData();
    }

    /**
     * Inserts the five starting shifts, each with a name and a color, in the order they appear in
     * the grid.
     */
    private void initBanci() {
        DefaultBanciBean earlyShift = new DefaultBanciBean();
        earlyShift.setName("早班");
        earlyShift.setColor("#8CC061");
        DaoUtils.getDefaultBanciManager().insertData(earlyShift);

        DefaultBanciBean dayShift = new DefaultBanciBean();
        dayShift.setName("白班");
        dayShift.setColor("#3E68D8");
        DaoUtils.getDefaultBanciManager().insertData(dayShift);

        DefaultBanciBean middleShift = new DefaultBanciBean();
        middleShift.setName("中班");
        middleShift.setColor("#80A684");
        DaoUtils.getDefaultBanciManager().insertData(middleShift);

        DefaultBanciBean nightShift = new DefaultBanciBean();
        nightShift.setName("夜班");
        nightShift.setColor("#7D59E4");
        DaoUtils.getDefaultBanciManager().insertData(nightShift);

        DefaultBanciBean restDay = new DefaultBanciBean();
        restDay.setName("休息");
        restDay.setColor("#55ABB1");
        DaoUtils.getDefaultBanciManager().insertData(restDay);
    }

    private void showBanciPop(Day day) {
        View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.bottom_select_banci, null, false);
        PopupLayout popupLayout = PopupLayout.init(getActivity(), popupView);
        popupLayout.show();
        NoScrollGridView gv_banci = popupView.findViewById(R.id.gv_banci);
        // Each popup gets a new adapter over the shared list. The click handler reads names,
        // colors and the count from this adapter.
        defaultBanciAdapter = new DefaultBanciAdapter(list, getActivity());
        gv_banci.setAdapter(defaultBanciAdapter);
        TextView tv_lunban = popupView.findViewById(R.id.tv_lunban);
        tv_lunban.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the same check as grid taps. If the check fails, the popup stays open.
                if (PublicFunction.checkCanUsedByPosition(1, true)) {
                    startActivity(new Intent(getActivity(), LunbanActivity.class));
                    popupLayout.dismiss();
                }
            }
        });
        gv_banci.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                if (!PublicFunction.checkCanUsedByPosition(1, true)) {
                    return;
                }
                //将日期为1等一位数改为01
                String day_time_str = "";
                String month_str = "";
                if (day.getDay()<10){
                    day_time_str = "0"+day.getDay();
                }else {
                    day_time_str=day.getDay()+"";
                }
                if (day.getMonth()<10){
                    month_str = "0"+day.getMonth();
                }else {
                    month_str=day.getMonth()+"";
                }
                String day_time = day.getYear() + "-" + month_str+ "-" + day_time_str;
                // Queried before the branch because both the update path and the delete path use
                // the result.
                List<MyBanciBean> querylist = DaoUtils.getMyBanciManager().query(MyBanciBean.class, MyBanciBeanDao.Properties.BanciTime.like(day_time));
                // Any position before the last two is a real shift. The first row for the date is
                // updated in place, and a new row is inserted only when none exists.
                if (position < defaultBanciAdapter.getCount() - 2) {
                    String banci_name = defaultBanciAdapter.getName(position);
                    String banci_color = defaultBanciAdapter.getColor(position);
                    if (querylist.size() > 0) {
                        MyBanciBean myban = querylist.get(0);
                        myban.setBanciName(banci_name);
                        myban.setColor(banci_color);
                        myban.setBanciTime(day_time);
                        DaoUtils.getMyBanciManager().updateData(myban);
                    } else {
                        MyBanciBean myban = new MyBanciBean();
                        myban.setBanciName(banci_name);
                        myban.setBanciTime(day_time);
                        myban.setColor(banci_color);
                        DaoUtils.getMyBanciManager().insertData(myban);

                    }
                }
                else if (position == defaultBanciAdapter.getCount() - 1) {
                    //更多
                    startActivity(new Intent(getActivity(), BanciSettingActivity.class));
                    popupLayout.dismiss();
                } else if (position == defaultBanciAdapter.getCount() - 2) {
                    //删除
                    if (querylist.size() > 0) {
                        MyBanciBean queryItem = querylist.get(0);
                        DaoUtils.getMyBanciManager().delete(queryItem);
                    }

                }
                // Redraws the calendar so the new assignment shows. The tvBanci label is changed
                // only by the next day tap.
                binding.myCalender.refresh();
                popupLayout.dismiss();
            }
        });
    }
}
