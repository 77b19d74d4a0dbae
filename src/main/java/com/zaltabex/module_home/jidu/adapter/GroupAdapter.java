/*
 * Shows each task group as a row in one of two layouts and, for every row, loads that group's
 * tasks from the greenDAO session and filters them against the current minute. onBindViewHolder
 * picks the layout path from layoutStyle, queries by group name and status, then filters using
 * compare_date on minute-precision strings. The card path hands the filtered list to a nested
 * CommissionAdapter. The badge path only shows the task count and, for type 0, an overdue count.
 * The two path-wide fields commissionList and commissionDbEntityList are reassigned on every bind,
 * so they only describe the row bound last.
 */
package com.zaltabex.module_home.jidu.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltabex.lib_data.database.DaoManager;
import com.zaltabex.lib_data.entity.db.CommissionDbEntity;
import com.zaltabex.lib_data.entity.db.CommissionDbEntityDao;
import com.zaltabex.lib_data.entity.db.GroupingDbEntity;
import com.zaltabex.libbasecoreui.baseswitch.PublicFunction;
import com.zaltabex.module_home.R;
import com.zaltabex.module_home.jidu.activity.NewTaskActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Adapter over task groups. Each row shows one group and queries that group's tasks by name.
 * layoutStyle picks one of two row layouts for every row, and type picks which tasks count for the
 * group.
 */
public class GroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater inflater;
    /**
     * Groups to display, kept by reference from the constructor; getItemCount and every bind read
     * it directly, so the caller's list must not shrink without notifying the adapter.
     */
    private List<GroupingDbEntity> list;
    /**
     * Raw query result for the row bound last; reassigned on every bind before the time filter
     * runs.
     */
    private List<CommissionDbEntity> commissionList;
    /**
     * Used both to inflate rows and to start NewTaskActivity from the add-task buttons.
     */
    private Context context;
    /**
     * Filtered tasks for the row bound last; in the card layout this same list object is handed to
     * that row's CommissionAdapter.
     */
    private List<CommissionDbEntity> commissionDbEntityList;
    /**
     * Overdue count for the row being bound. It is reset before each count in the layoutStyle != 0,
     * type == 0 path, so its value only holds for the row bound most recently.
     */
    private  int overdueCount =0;
    private String color;
    /**
     * type: 0, 1 and 2 filter on start time or status, and any other value filters on end time.
     * layoutStyle: 0 uses the expandable card layout, and anything else uses the compact badge
     * layout.
     */
    private int type, layoutStyle;
    private OnItemClickListenerss onItemClickListenerss;
    /**
     * Called when the more image is tapped in either layout, with the position the row had when it
     * was bound; taps are dropped while it is null.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListenerss(OnItemClickListenerss onItemClickListenerss) {
        this.onItemClickListenerss = onItemClickListenerss;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * layoutStyle and type are fixed for the adapter's life, since no setter exists for them.
     */
    public GroupAdapter(Context context, List<GroupingDbEntity> list, int type, int layoutStyle) {
        this.context = context;
        this.list = list;
        this.type = type;
        this.layoutStyle = layoutStyle;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Both holder kinds come from layoutStyle alone, and viewType is ignored. layoutStyle must not
     * change after the adapter is attached, or the casts in onBindViewHolder will fail on recycled
     * holders.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view;
        RecyclerView.ViewHolder holder;
        if (layoutStyle == 0) {
            view = inflater.inflate(R.layout.group_item, parent, false);
            holder = new StudyViewHolder(view);
        } else {
            view = inflater.inflate(R.layout.group_item2, parent, false);
            holder = new StudyViewHolders(view);
        }

        return holder;
    }

    /**
     * Each bind runs a database query for the row, so binding cost grows with the group's task
     * count; both layout paths apply the same four type filters and differ only in what they show.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {


        if (layoutStyle == 0) {
            StudyViewHolder studyViewHolder = (StudyViewHolder) holder;
            // A new list is needed on every bind because the previous row's CommissionAdapter
            // still holds the old list object; clearing it instead would empty that row's tasks.
            commissionDbEntityList = new ArrayList<>();
            commissionList = new ArrayList<>();
            studyViewHolder.title.setText(list.get(position).getGroupname());
            // getColor() must not be null here, or equals throws; any string other than the four
            // matched ones falls back to the last background.
            if (list.get(position).getColor().equals("lv")) {
                studyViewHolder.rela01.setBackgroundResource(R.mipmap.home_card_bg_title_lv);
            } else if (list.get(position).getColor().equals("huang")) {
                studyViewHolder.rela01.setBackgroundResource(R.mipmap.home_card_bg_title_huang);
            } else if (list.get(position).getColor().equals("danlan")) {
                studyViewHolder.rela01.setBackgroundResource(R.mipmap.home_card_bg_title_qianlan);
            } else if (list.get(position).getColor().equals("shenlan")) {
                studyViewHolder.rela01.setBackgroundResource(R.mipmap.home_card_bg_title_shenlan);
            } else {
                studyViewHolder.rela01.setBackgroundResource(R.mipmap.home_card_bg_title_zi);
            }
            // Now is cut to minute precision, the same format as the task times, so a task in the
            // current minute compares equal (0).
            Date date = new Date(System.currentTimeMillis());
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String dateString = formatter.format(date);

            // 按 type 筛选任务
            if (type == 0) {
                // Type 0 takes status-0 tasks of this group, oldest start first; the loop then
                // keeps those whose start minute is now or earlier.
                commissionList = DaoManager.getInstance().getDaoSession().queryBuilder(CommissionDbEntity.class).where(
                        CommissionDbEntityDao.Properties.Status.eq(0),
                        CommissionDbEntityDao.Properties.Groupname.eq(list.get(position).getGroupname())).orderAsc(CommissionDbEntityDao.Properties.Startdate).list();


                for (int i = 0; i < commissionList.size(); i++) {
                    String dates = formatter.format(commissionList.get(i).getStartdate());
                    // Example: now 10:05 and a start of 10:05 on the same day gives 0, kept; a
                    // start of 10:06 gives -1, dropped here and kept by type 1.
                    if (compare_date(dateString, dates) != -1) {
                        commissionDbEntityList.add(commissionList.get(i));
                    }
                }
            } else if (type == 1) {
                commissionList = DaoManager.getInstance().getDaoSession().queryBuilder(CommissionDbEntity.class).where(
                        CommissionDbEntityDao.Properties.Status.eq(0),
                        CommissionDbEntityDao.Properties.Groupname.eq(list.get(position).getGroupname())).orderAsc(CommissionDbEntityDao.Properties.Startdate).list();

                for (int i = 0; i < commissionList.size(); i++) {
                    String dates = formatter.format(commissionList.get(i).getStartdate());
                    // Strictly future starts only, so each status-0 task falls in exactly one of
                    // type 0 and type 1.
                    if (compare_date(dateString, dates) == -1) {
                        commissionDbEntityList.add(commissionList.get(i));
                    }
                }
            } else if (type == 2) {
                commissionList = DaoManager.getInstance().getDaoSession().queryBuilder(CommissionDbEntity.class).where(
                        CommissionDbEntityDao.Properties.Status.eq(1),
                        CommissionDbEntityDao.Properties.Groupname.eq(list.get(position).getGroupname())).orderAsc(CommissionDbEntityDao.Properties.Startdate).list();
                // Type 2 takes every status-1 task of the group with no time filter, and uses the
                // query result itself as the filtered list.
                commissionDbEntityList = commissionList;
            } else {

                commissionList = DaoManager.getInstance().getDaoSession().queryBuilder(CommissionDbEntity.class).where(
                        CommissionDbEntityDao.Properties.Status.eq(0),
                        CommissionDbEntityDao.Properties.Groupname.eq(list.get(position).getGroupname())).orderAsc(CommissionDbEntityDao.Properties.Startdate).list();

                for (int i = 0; i < commissionList.size(); i++) {
                    // The fallback type compares end time instead of start time, keeping status-0
                    // tasks whose end minute is now or earlier.
                    String dates = formatter.format(commissionList.get(i).getEnddate());
                    if (compare_date(dateString, dates) != -1) {
                        commissionDbEntityList.add(commissionList.get(i));
                    }
                }
            }
            // Both visibilities are set in each branch so a recycled holder never keeps the
            // previous row's state.
            if (commissionDbEntityList.size() != 0) {
                studyViewHolder.rela02.setVisibility(View.GONE);
                studyViewHolder.rela_add.setVisibility(View.VISIBLE);
            } else {
                studyViewHolder.rela02.setVisibility(View.VISIBLE);
                studyViewHolder.rela_add.setVisibility(View.GONE);
            }


            // A new layout manager and nested adapter are built on every bind, so scroll state
            // inside the nested list is not kept across rebinds.
            studyViewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            // The nested adapter gets the same type and the group's color string, so its rows can
            // match this card's filter and color.
            CommissionAdapter adapter = new CommissionAdapter(context, commissionDbEntityList, type, list.get(position).getColor());
            studyViewHolder.recyclerView.setAdapter(adapter);

            studyViewHolder.btn_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The new-task screen only opens when this check passes; the arguments are
                    // passed through unchanged.
                    if (PublicFunction.checkCanUsedByPosition(2, true)) {
                        Intent intent = new Intent(context, NewTaskActivity.class);
                        // The group name lets the new-task screen know which group the task
                        // belongs to; this button and text_add_task below do the same thing.
                        intent.putExtra("groupname", list.get(position).getGroupname());
                        context.startActivity(intent);
                    }
                }
            });

            studyViewHolder.text_add_task.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (PublicFunction.checkCanUsedByPosition(2, true)) {
                        Intent intent = new Intent(context, NewTaskActivity.class);
                        intent.putExtra("groupname", list.get(position).getGroupname());
                        context.startActivity(intent);
                    }
                }
            });
            studyViewHolder.img_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.itemClick(v, position);
                    }
                }
            });


        } else {
            // Compact badge path: same filters as the card path, but only the count and color
            // badge are shown.
            StudyViewHolders studyViewHolders = (StudyViewHolders) holder;
            studyViewHolders.title.setText(list.get(position).getGroupname());

            if (list.get(position).getColor().equals("lv")) {
                studyViewHolders.rela01.setBackgroundResource(R.mipmap.home_card_bg_title_lv);
            } else if (list.get(position).getColor().equals("huang")) {
                studyViewHolders.rela01.setBackgroundResource(R.mipmap.home_card_bg_title_huang);
            } else if (list.get(position).getColor().equals("danlan")) {
                studyViewHolders.rela01.setBackgroundResource(R.mipmap.home_card_bg_title_qianlan);
            } else if (list.get(position).getColor().equals("shenlan")) {
                studyViewHolders.rela01.setBackgroundResource(R.mipmap.home_card_bg_title_shenlan);
            } else {
                studyViewHolders.rela01.setBackgroundResource(R.mipmap.home_card_bg_title_zi);
            }
            // Reset here as in the card path; nothing else holds these lists in this path, but the
            // fields are shared with it.
            commissionDbEntityList = new ArrayList<>();
            commissionList = new ArrayList<>();
            Date date = new Date(System.currentTimeMillis());
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String dateString = formatter.format(date);
            // 按 type 筛选任务
            if (type == 0) {
                commissionList = DaoManager.getInstance().getDaoSession().queryBuilder(CommissionDbEntity.class).where(
                        CommissionDbEntityDao.Properties.Status.eq(0),
                        CommissionDbEntityDao.Properties.Groupname.eq(list.get(position).getGroupname())).orderAsc(CommissionDbEntityDao.Properties.Startdate).list();

                for (int i = 0; i < commissionList.size(); i++) {
                    String dates = formatter.format(commissionList.get(i).getStartdate());
                    // Same comparison as the card layout (!= -1), so a task starting in the
                    // current minute is counted in both.
                    if (compare_date(dateString, dates) != -1) {
                        commissionDbEntityList.add(commissionList.get(i));
                    }
                }
            } else if (type == 1) {
                commissionList = DaoManager.getInstance().getDaoSession().queryBuilder(CommissionDbEntity.class).where(
                        CommissionDbEntityDao.Properties.Status.eq(0),
                        CommissionDbEntityDao.Properties.Groupname.eq(list.get(position).getGroupname())).orderAsc(CommissionDbEntityDao.Properties.Startdate).list();

                for (int i = 0; i < commissionList.size(); i++) {
                    String dates = formatter.format(commissionList.get(i).getStartdate());
                    if (compare_date(dateString, dates) == -1) {
                        commissionDbEntityList.add(commissionList.get(i));
                    }
                }
            } else if (type == 2) {
                commissionList = DaoManager.getInstance().getDaoSession().queryBuilder(CommissionDbEntity.class).where(
                        CommissionDbEntityDao.Properties.Status.eq(1),
                        CommissionDbEntityDao.Properties.Groupname.eq(list.get(position).getGroupname())).orderAsc(CommissionDbEntityDao.Properties.Startdate).list();
                commissionDbEntityList = commissionList;
            } else {

                commissionList = DaoManager.getInstance().getDaoSession().queryBuilder(CommissionDbEntity.class).where(
                        CommissionDbEntityDao.Properties.Status.eq(0),
                        CommissionDbEntityDao.Properties.Groupname.eq(list.get(position).getGroupname())).orderAsc(CommissionDbEntityDao.Properties.Startdate).list();

                for (int i = 0; i < commissionList.size(); i++) {
                    String dates = formatter.format(commissionList.get(i).getEnddate());

                    if (compare_date(dateString, dates) != -1) {
                        commissionDbEntityList.add(commissionList.get(i));
                    }
                }
            }
            // Count is shown as plain text, e.g. three filtered tasks give "3"; an empty group
            // shows "0".
            studyViewHolders.renwu_num.setText(commissionDbEntityList.size()+"");
            // Badge image follows the same color-string match as the title background, with the
            // same fallback.
            if (list.get(position).getColor().equals("lv")) {
                studyViewHolders.img_colors.setBackgroundResource(R.mipmap.badge_lv);
            } else if (list.get(position).getColor().equals("huang")) {
                studyViewHolders.img_colors.setBackgroundResource(R.mipmap.badge_huang);
            } else if (list.get(position).getColor().equals("danlan")) {
                studyViewHolders.img_colors.setBackgroundResource(R.mipmap.badge_qianlan);
            } else if (list.get(position).getColor().equals("shenlan")) {
                studyViewHolders.img_colors.setBackgroundResource(R.mipmap.badge_shenlan);
            } else {
                studyViewHolders.img_colors.setBackgroundResource(R.mipmap.badge_zi);
            }
            studyViewHolders.img_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.itemClick(v, position);
                    }
                }
            });


            // The overdue badge exists only for type 0. It counts filtered tasks whose end minute
            // is now or earlier, the tasks the card layout labels overdue.
            if (type == 0) {

                // Now is read again rather than reusing dateString, so it can be a later minute
                // than the one used for the filter.
                Date date1 = new Date(System.currentTimeMillis());
                String dateString1 = formatter.format(date1);
                // 统计已过截止时间的任务数
                overdueCount = 0;
                for (int i = 0; i < commissionDbEntityList.size(); i++) {
                    String dates = formatter.format(commissionDbEntityList.get(i).getEnddate());
                    if (compare_date(dateString1, dates) != -1) {
                        overdueCount++;
                    }

                }
                // The button is hidden again for a row with none, so a recycled holder does not
                // keep an earlier row's overdue label.
                if (overdueCount != 0) {
                    studyViewHolders.btn_update.setVisibility(View.VISIBLE);
                    studyViewHolders.btn_update.setText("逾期" + overdueCount);
                } else {
                    studyViewHolders.btn_update.setVisibility(View.GONE);
                }
            }

        }
    }

    /**
     * Parses both strings as "yyyy-MM-dd HH:mm" and returns 1 when the first is later, -1 when it
     * is earlier, and 0 when they are the same minute.
     */
    public static int compare_date(String DATE1, String DATE2) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date dt1 = df.parse(DATE1);
            Date dt2 = df.parse(DATE2);
            if (dt1.getTime() > dt2.getTime()) {
                System.out.println("dt1 在dt2前");
                return 1;
            } else if (dt1.getTime() < dt2.getTime()) {
                System.out.println("dt1在dt2后");
                return -1;
            } else {
                return 0;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        // list must not be null; one row per group, with no header or footer rows.
        return list.size();
    }

    /**
     * Holder for the card layout (layoutStyle == 0). It has its own task list and an empty state
     * with add-task buttons.
     */
    class StudyViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout rela02, rela_add;
        private TextView title, text_add_task;
        private Button btn_add;
        private RecyclerView recyclerView;
        private ImageView img_more;
        private  RelativeLayout rela01;

        public StudyViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            btn_add = itemView.findViewById(R.id.add_task);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            img_more = itemView.findViewById(R.id.more_img);
            rela01 = itemView.findViewById(R.id.rela01);
            rela02 = itemView.findViewById(R.id.rela02);
            text_add_task = itemView.findViewById(R.id.text_add_task);
            rela_add = itemView.findViewById(R.id.rela_add);
        }
    }

    /**
     * Holder for the compact badge layout (layoutStyle != 0); it has no nested list, only the
     * title, task count, color badge, more image and the overdue button.
     */
    class StudyViewHolders extends RecyclerView.ViewHolder {


        private TextView title,renwu_num;
        private RelativeLayout rela01;
        private ImageView img_more,img_colors;
        private Button btn_update;

        public StudyViewHolders(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            renwu_num = itemView.findViewById(R.id.renwu_num);
            btn_update = itemView.findViewById(R.id.btn_update);
            img_more = itemView.findViewById(R.id.more_img);
            img_colors = itemView.findViewById(R.id.img_colors);

            rela01 = itemView.findViewById(R.id.rela01);

        }
    }

    public interface OnItemClickListenerss {
        void itemClick(View v, int position);
    }

    /**
     * Implemented by the screen that owns the adapter; v is the tapped more image, so the caller
     * can anchor a menu to it.
     */
    public interface OnItemClickListener {
        void itemClick(View v, int position);
    }
}
