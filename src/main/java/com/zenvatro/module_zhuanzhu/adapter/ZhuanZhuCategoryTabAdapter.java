/*
 * Supplies a MagicIndicator navigator with one title view per string in a caller-supplied list.
 * Each title shows its string above a line. The navigator drives onSelected and onDeselected,
 * which show or hide the line and switch the text between the two color fields. A tap pushes the
 * selection into the stored MagicIndicator by hand, then reports the index to an optional
 * listener. The colors are read each time a callback runs, so setter calls made after the titles
 * exist still apply at the next selection change.
 */
package com.zenvatro.module_zhuanzhu.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.zaltabex.libbasecoreui.listener.OnListClickListener;
import com.zenvatro.module_zhuanzhu.R;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class ZhuanZhuCategoryTabAdapter extends CommonNavigatorAdapter {

    /**
     * Kept by reference, not copied. getCount and getTitleView both read it, so its size and order
     * decide the tabs, and a null list fails in getCount.
     */
    private List<String> tabTitleList;
    private MagicIndicator magicIndicator;
    private int unselectColor = Color.parseColor("#AFB5C2");
    private int selectColor = Color.parseColor("#4C5473");
    /**
     * Optional; while it is null, a tap only moves the selection.
     */
    private OnListClickListener<Integer> onListClickListener;
    private IPagerIndicator iPagerIndicator;

    public void setOnListClickListener(OnListClickListener<Integer> onListClickListener) {
        this.onListClickListener = onListClickListener;
    }

    public ZhuanZhuCategoryTabAdapter(MagicIndicator magicIndicator, List<String> list) {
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

        // The item layout must contain tvTitle and cvLine. A missing tvTitle fails at setText
        // below, and a missing cvLine fails only when the first selection callback runs.
        commonPagerTitleView.setContentView(R.layout.zhuanzhu_category_tab_item_layout);
        TextView tvTitle = commonPagerTitleView.findViewById(R.id.tvTitle);
        CardView cvLine = commonPagerTitleView.findViewById(R.id.cvLine);
        tvTitle.setText(tabTitleList.get(index));

        commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

            @Override
            public void onSelected(int index, int totalCount) {
                // The line is hidden with GONE, not INVISIBLE, when deselected, so the layout of a
                // selected title and an unselected one can differ in size.
                cvLine.setVisibility(View.VISIBLE);
                tvTitle.setTextColor(selectColor);
            }

            @Override
            public void onDeselected(int index, int totalCount) {
                cvLine.setVisibility(View.GONE);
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
                // Selecting the page and then scrolling to it with zero offset lets the navigator
                // update the title states without a ViewPager. For example, tapping the third tab
                // calls onPageSelected(2) and then onPageScrolled(2, 0, 0).
                magicIndicator.onPageSelected(index);
                magicIndicator.onPageScrolled(index, 0, 0);
                if (onListClickListener != null) {
                    // Both arguments are the tab index, so tapping the first tab calls
                    // itemClick(0, 0).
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
