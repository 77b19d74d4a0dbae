/*
 * Feeds a MagicIndicator navigator with one tab title view per string in tabTitleList, plus an
 * indicator supplied through setiPagerIndicator. Each title view inflates item_tab2 and swaps its
 * text color, weight and image in the selection callbacks the navigator sends. Tapping a title
 * drives the MagicIndicator to that index itself, then reports the index to the optional
 * OnListClickListener. The setters must be called before the navigator asks for views, since
 * getTitleView and getIndicator read the fields at that moment.
 */
package com.zaltabex.module_home.jidu.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltabex.libbasecoreui.listener.OnListClickListener;
import com.zaltabex.module_home.R;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class HomeTabAdapter extends CommonNavigatorAdapter {

    /**
     * Held so a tap can move the indicator directly, without a ViewPager sending page events.
     */
    private MagicIndicator magicIndicator;
    private IPagerIndicator iPagerIndicator;
    private int unselectColor=Color.parseColor("#999999");
    private int selectColor=Color.WHITE;
    private OnListClickListener<Integer> onListClickListener;
    private String[] tabTitleList;
    /**
     * The tab count is fixed by the array length, so replacing titles needs a new adapter.
     */
    public HomeTabAdapter(MagicIndicator magicIndicator, String[] tabTitleList) {
        this.tabTitleList = tabTitleList;
        this.magicIndicator=magicIndicator;
    }

    public void setOnListClickListener(OnListClickListener<Integer> onListClickListener) {
        this.onListClickListener = onListClickListener;
    }

    @Override
    public int getCount() {
        return tabTitleList.length;
    }

    public void setUnselectColor(int unselectColor) {
        this.unselectColor = unselectColor;
    }

    public void setSelectColor(int selectColor) {
        this.selectColor = selectColor;
    }

    public void setiPagerIndicator(IPagerIndicator iPagerIndicator) {
        this.iPagerIndicator = iPagerIndicator;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {

        // Returns whatever was set, and null until setiPagerIndicator is called.
        return iPagerIndicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        CommonPagerTitleView title = new CommonPagerTitleView(context);
        title.setContentView(R.layout.item_tab2);

        TextView title_text = title.findViewById(R.id.title_text);
        ImageView image = title.findViewById(R.id.image);

        title_text.setText(tabTitleList[index]);
        // Tab 0 starts with the selected color and image so it looks selected before any selection
        // callback; bold weight only comes with onSelected.
        if (index==0){
            title_text.setTextColor(Color.parseColor("#252A2F"));
            image.setImageResource(R.drawable.tab_indicator);
        }
        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selecting and then scrolling with zero offset makes the indicator settle on
                // index, which in turn fires onSelected and onDeselected on the titles.
                magicIndicator.onPageSelected(index);
                magicIndicator.onPageScrolled(index, 0, 0);
                if (onListClickListener!=null){
                    // The index is passed as both arguments; the listener is optional.
                    onListClickListener.itemClick(index, index);
                }
            }
        });
        title.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onSelected(int index, int totalCount) {
                // The colors here are fixed and do not read selectColor or unselectColor.
                title_text.setTextColor(Color.parseColor("#252A2F"));
                title_text.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                image.setImageResource(R.drawable.tab_indicator);
            }

            @Override
            public void onDeselected(int index, int totalCount) {
                // The deselected color differs from the default "#999999" field, because that
                // field is not read here.
                title_text.setTextColor(Color.parseColor("#BEBFC1"));
                title_text.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                image.setImageResource(R.drawable.tab_indicator_nor);
            }

            // Left empty, so titles switch style only when a selection settles, not during a
            // swipe.
            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

            }

            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

            }
        });

        return title;
    }
}
