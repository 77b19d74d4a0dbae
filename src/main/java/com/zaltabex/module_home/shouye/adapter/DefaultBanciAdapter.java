/*
 * Adapter for grids of shift types that draws each name on its shift's colour and greys out
 * entries whose colour is null. The removable flag chooses one of two cell layouts for the whole
 * adapter; both must contain a TextView with id tv_name, which getView fills. The list reference
 * is kept as passed in, so changes to it appear after notifyDataSetChanged.
 */
package com.zaltabex.module_home.shouye.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zaltabex.lib_data.entity.db.DefaultBanciBean;
import com.zaltabex.module_home.R;
import com.zaltabex.module_home.databinding.ItemDefaultBanci2Binding;
import com.zaltabex.module_home.databinding.ItemDefaultBanciBinding;

import java.util.List;

/**
 * Grid cells of shift types, each showing the name on the shift's colour. An entry without a colour
 * (the popup's "删除" and "更多") is drawn grey. With removable set, cells come from
 * item_default_banci2 and carry a remove mark, for a rotation cycle being built.
 */
public class DefaultBanciAdapter extends BaseAdapter {
    private final List<DefaultBanciBean> list;
    private final Context context;
    /**
     * Fixed when the adapter is built, so every recycled view has the same layout and can be
     * reused without checking which one it is.
     */
    private final boolean removable;

    public DefaultBanciAdapter(List<DefaultBanciBean> list, Context context) {
        this(list, context, false);
    }

    public DefaultBanciAdapter(List<DefaultBanciBean> list, Context context, boolean removable) {
        this.list = list;
        this.context = context;
        this.removable = removable;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public DefaultBanciBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids do not stay stable when the list changes.
        return position;
    }

    public String getName(int position) {
        return list.get(position).getName();
    }

    public String getColor(int position) {
        return list.get(position).getColor();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A view is inflated only when none is recycled; the TextView is looked up by id on every
        // call.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = removable ? ItemDefaultBanci2Binding.inflate(inflater, parent, false).getRoot()
                    : ItemDefaultBanciBinding.inflate(inflater, parent, false).getRoot();
        }
        TextView tvName = convertView.findViewById(R.id.tv_name);
        String color = getColor(position);
        tvName.setText(getName(position));
        // A null colour means an entry that is not a shift and gets a grey background with dark
        // text. Any other value must be a string Color.parseColor accepts, and it gets white text.
        tvName.setBackgroundColor(color == null ? Color.parseColor("#E0E0E0") : Color.parseColor(color));
        tvName.setTextColor(color == null ? Color.parseColor("#252A2F") : Color.WHITE);
        return convertView;
    }
}
