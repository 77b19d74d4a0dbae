/*
 * Shows commission records in a RecyclerView, using one of four row layouts picked by the
 * constructor's type and one badge image picked by the colors string. Each bound row shows the
 * name, the remark joined to the unit, and a start–end date range. For type 0 the row button also
 * reads overdue or done, found by comparing the current minute with the end date through
 * compare_date. The row button and the delete icon open bottom popups that save the record with
 * status 1 or delete it through DaoUtils, then remove it from the shared list and refresh; the
 * edit icon starts UpdateActivity with the record id.
 */
package com.zaltabex.module_home.jidu.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltabex.lib_data.database.DaoUtils;
import com.zaltabex.lib_data.entity.db.CommissionDbEntity;
import com.zaltabex.module_home.R;
import com.zaltabex.module_home.jidu.activity.UpdateActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CommissionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Kept by reference, not copied, so the removals in the popups also change the caller's list.
     */
    private List<CommissionDbEntity> list;
    private LayoutInflater inflater;
    private CommissionAdapter.OnItemClickListener onItemClickListener;
    /**
     * Picks the layout: 0 is comm_item, 1 is comm_item2, 2 is comm_item3, and any other value is
     * comm_item4. Type 0 also turns on the overdue check, and type 2 turns off the complete popup.
     */
    private int type;
    /**
     * Compared with equals() in onBindViewHolder, so it must not be null or every bind throws a
     * NullPointerException.
     */
    private String colors;
    public CommissionAdapter(Context context, List<CommissionDbEntity> list,int type,String colors) {
        this.context = context;
        this.list = list;
        this.type = type;
        this.colors = colors;
        inflater = LayoutInflater.from(context);
    }
    public interface OnItemClickListener {
        void itemClick(View view, int position);
        void itemClick2(View view, int position);
        void itemClick3(View view, int position);
    }

    public void setOnItemClickListener(CommissionAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {


        View view = null;
        // viewType is ignored, so every row in one adapter shares the same layout.
        if (type==0){
            view = inflater.inflate(R.layout.comm_item, viewGroup, false);
        }else if (type==1){
            view = inflater.inflate(R.layout.comm_item2, viewGroup, false);
        }else if (type==2){
            view = inflater.inflate(R.layout.comm_item3, viewGroup, false);
        }else {
            view = inflater.inflate(R.layout.comm_item4, viewGroup, false);
        }

        // Each of the four layouts must hold every id that StudyViewHolder looks up, or a field
        // stays null and binding fails.
        return new CommissionAdapter.StudyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        CommissionAdapter.StudyViewHolder studyViewHolder = (CommissionAdapter.StudyViewHolder) viewHolder;
        studyViewHolder.title.setText(list.get(i).getCommname());
        // Formats as year.month.day with dots; the two dates are then joined by 至 with no spaces.
        SimpleDateFormat formatter = new SimpleDateFormat ("yyyy.MM.dd");
        String start = formatter.format(list.get(i).getStartdate());
        String end = formatter.format(list.get(i).getEnddate());

        // Joined with no separator, so the unit text follows the remark directly.
        studyViewHolder.remark.setText(list.get(i).getRemark()+list.get(i).getUnit());
        studyViewHolder.time.setText(start+"至"+end);
        // Any value other than the four named ones falls through to badge_zi.
        if (colors.equals("lv")){
            studyViewHolder.img_color.setBackgroundResource(R.mipmap.badge_lv);
        }else if (colors.equals("huang")){
            studyViewHolder.img_color.setBackgroundResource(R.mipmap.badge_huang);
        }else if (colors.equals("danlan")){
            studyViewHolder.img_color.setBackgroundResource(R.mipmap.badge_qianlan);
        }else if (colors.equals("shenlan")){
            studyViewHolder.img_color.setBackgroundResource(R.mipmap.badge_shenlan);
        }else {
            studyViewHolder.img_color.setBackgroundResource(R.mipmap.badge_zi);
        }


        if (type==0){
            Date date = new Date(System.currentTimeMillis());
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // Formatting both times to minutes drops seconds before the compare. compare_date
            // returns -1 only when now is earlier than the end, so a result of 0 for the same
            // minute, or 1 for later, marks the row overdue.
            if (compare_date(simpleDateFormat.format(date),simpleDateFormat.format(list.get(i).getEnddate()))!=-1){

                studyViewHolder.btn_update.setBackgroundResource(R.drawable.shap_overdue);
                studyViewHolder.btn_update.setText("逾期");

            } else {
                // A holder rebound from an overdue row gets the plain button back.
                studyViewHolder.btn_update.setBackgroundResource(R.drawable.home_btn_done);
                studyViewHolder.btn_update.setText("完成");
            }
        }



        // The listener is set again on every bind, so a recycled holder captures the position i it
        // was last bound to.
        studyViewHolder.btn_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On type 2 rows the button does nothing.
                if (type!=2){
                    showCompletePopup(i);
                }
            }
        });
        studyViewHolder.xiugai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent in  = new Intent(context, UpdateActivity.class);
                // UpdateActivity receives the record id under the key "id".
                in.putExtra("id",list.get(i).getId());
                context.startActivity(in);


            }
        });
        studyViewHolder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDeletePopup(i);
            }
        });

    }
    /**
     * Parses both strings with the pattern "yyyy-MM-dd HH:mm" and returns 1 when the first is
     * later, -1 when it is earlier, and 0 when they are equal. For example, 10:05 against 10:06 on
     * the same day gives -1. A parse error is caught and printed, and the method then returns 0.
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
        // The count reads the list size live, so every removal must be followed by a notify call.
        return list.size();
    }
    /**
     * Looks up the row's views once when the holder is built, so binding does not search the view
     * tree again.
     */
    class StudyViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private TextView remark;
        private TextView time;
        private Button btn_update;
        private ImageView img_color;
        private ImageView xiugai;
        private ImageView delete;


        public StudyViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            time = itemView.findViewById(R.id.time);
            btn_update = itemView.findViewById(R.id.btn_update);
            img_color = itemView.findViewById(R.id.img_color);
            xiugai = itemView.findViewById(R.id.xiugai);
            delete = itemView.findViewById(R.id.delete);
            remark = itemView.findViewById(R.id.remark);

        }
    }
    /**
     * Builds a full-screen popup from commission_pop: rela_navtion only closes it, and rela_post
     * marks record i complete.
     */
    private void showCompletePopup(int i) {
        View inflate = View.inflate(context, R.layout.commission_pop, null);
        PopupWindow mPopupWindow = new PopupWindow(inflate);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable, so the popup takes touch and key input, and the back key can dismiss it.
        mPopupWindow.setFocusable(true);
        RelativeLayout rela_navtion = inflate.findViewById(R.id.rela_navtion);
        RelativeLayout rela_post = inflate.findViewById(R.id.rela_post);

        rela_navtion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        // Saves a new entity with the same field values as record i but with status 1 through
        // updateData, then removes the record from the list.
        rela_post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //完成任务


                DaoUtils.getCommissionManager().updateData(new CommissionDbEntity(list.get(i).getId(),
                        list.get(i).getGroupname(),list.get(i).getCommname(),
                        list.get(i).getUnit(),list.get(i).getStartdate(),
                        list.get(i).getStartDate(),list.get(i).getEndDate(),
                        list.get(i).getEnddate(),list.get(i).getRemark(),
                        1));
                // The task leaves this list, which holds open tasks only.
                list.remove(i);
                // Rebinds every row, so listeners pick up the shifted positions after the removal.
                notifyDataSetChanged();
                mPopupWindow.dismiss();
            }
        });
        // Anchored on the popup's own content view, at the bottom of the window with no offset.
        mPopupWindow.showAtLocation(inflate, Gravity.BOTTOM,0,0);
    }
    /**
     * Built the same way as the complete popup, but from delete_pop, and its confirm action
     * deletes instead of updating.
     */
    private void showDeletePopup(int i) {
        View inflate = View.inflate(context, R.layout.delete_pop, null);
        PopupWindow mPopupWindow = new PopupWindow(inflate);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setFocusable(true);
        RelativeLayout rela_navtion = inflate.findViewById(R.id.rela_navtion);
        RelativeLayout rela_post = inflate.findViewById(R.id.rela_post);

        rela_navtion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        // Deletes an entity built from record i's fields, keeping its current status unchanged.
        rela_post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //删除任务
                DaoUtils.getCommissionManager().delete(new CommissionDbEntity(list.get(i).getId(),
                        list.get(i).getGroupname(),list.get(i).getCommname(),
                        list.get(i).getUnit(),list.get(i).getStartdate(),
                        list.get(i).getStartDate(),list.get(i).getEndDate(),
                        list.get(i).getEnddate(),list.get(i).getRemark(),
                        list.get(i).getStatus()));
                // Drops the record from the list after it is deleted from the database, so the row
                // disappears on the next refresh.
                list.remove(i);
                notifyDataSetChanged();
                mPopupWindow.dismiss();
            }
        });
        mPopupWindow.showAtLocation(inflate, Gravity.BOTTOM,0,0);
    }
}
