/*
 * Supplies a MagicIndicator navigator with one text title per string in a caller-supplied list.
 * The selected title gets the selected background image and selectColor, which starts as white.
 * The other titles get the normal background and unselectColor. The navigator fires onSelected and
 * onDeselected to apply these. A tap pushes the selection into the stored MagicIndicator by hand
 * and then notifies an optional listener. The color fields are read when each callback runs, so
 * the setters take effect at the next selection change.
 */
package com.zenvatro.module_zhuanzhu.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.zaltabex.libbasecoreui.listener.OnListClickListener;
import com.zenvatro.module_zhuanzhu.R;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class ZhuanZhuTimeTabAdapter extends CommonNavigatorAdapter {

    /**
     * Kept by reference, not copied. Its size is the tab count and its entries are the titles, so
     * a null list fails in getCount.
     */
    private List<String> tabTitleList;
    private MagicIndicator magicIndicator;
    private int unselectColor = Color.parseColor("#59617F");
    private int selectColor = Color.WHITE;
    /**
     * Optional; while it is null, a tap only changes the selection.
     */
    private OnListClickListener<Integer> onListClickListener;
    private IPagerIndicator iPagerIndicator;

    public void setOnListClickListener(OnListClickListener<Integer> onListClickListener) {
        this.onListClickListener = onListClickListener;
    }

    public ZhuanZhuTimeTabAdapter(MagicIndicator magicIndicator, List<String> list) {
        tabTitleList = list;
        this.magicIndicator = magicIndicator;
    }


    @Override
    public int getCount() {
        return tabTitleList.size();
    }

    public void setUnselectColor(int unselectColor){
        this.unselectColor = unselectColor;
    }

    public void setSelectColor(int selectColor){
        this.selectColor = selectColor;
    }

    public void setiPagerIndicator(IPagerIndicator iPagerIndicator) {
        this.iPagerIndicator = iPagerIndicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        final CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);

        // Only tvTitle is looked up, so the item layout needs that ID. If it is missing, setText
        // below throws at once.
        commonPagerTitleView.setContentView(R.layout.zhuanzhu_time_tab_item_layout);
        TextView tvTitle = commonPagerTitleView.findViewById(R.id.tvTitle);
        tvTitle.setText(tabTitleList.get(index));

        commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

            @Override
            public void onSelected(int index, int totalCount) {
                // The background and the text color change together in each state, so a title
                // never keeps the selected background with the unselected color.
                tvTitle.setBackgroundResource(R.mipmap.aa_shijian_bg_sel);
                tvTitle.setTextColor(selectColor);
            }

            @Override
            public void onDeselected(int index, int totalCount) {
                tvTitle.setBackgroundResource(R.mipmap.aa_shijian_bg_nor);
                tvTitle.setTextColor(unselectColor);
            }

            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

            }

            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {


            }
        });
        commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onPageScrolled with offset 0 after onPageSelected lets the navigator treat index
                // as the current page without a ViewPager. For example, tapping tab 1 calls
                // onPageSelected(1) and then onPageScrolled(1, 0, 0).
                magicIndicator.onPageSelected(index);
                magicIndicator.onPageScrolled(index, 0, 0);
                if (onListClickListener != null) {
                    // The listener gets the index twice, for example itemClick(1, 1) for the
                    // second tab.
                    onListClickListener.itemClick(index, index);
                }
            }
        });
        return commonPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {

        return null;
    }

}
