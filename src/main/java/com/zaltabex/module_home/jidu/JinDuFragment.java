/*
 * Shows task groups stored in the database across four status tabs and lets the user add,
 * recolour, rename and delete them through popups. initView links a MagicIndicator tab strip to a
 * ViewPager whose adapter builds each page by querying every GroupingDbEntity and passing the
 * list, the page index and the current layoutStyle to a GroupAdapter. Because getItemPosition
 * returns POSITION_NONE, each notifyDataSetChanged tears down and rebuilds all live pages, which
 * is how the popups, pull-to-refresh and onResume show fresh database contents. Each page build
 * overwrites list, recyclerView, linear and btn_add, and the popups index into list with positions
 * from GroupAdapter clicks.
 */
package com.zaltabex.module_home.jidu;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.lib_data.database.DaoUtils;
import com.zaltabex.lib_data.entity.db.GroupingDbEntity;
import com.zaltabex.libbasecoreui.baseswitch.PublicFunction;
import com.zaltabex.libbasecoreui.listener.OnListClickListener;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment2;
import com.zaltabex.module_home.R;
import com.zaltabex.module_home.databinding.FragmentJinduBinding;
import com.zaltabex.module_home.jidu.adapter.GroupAdapter;
import com.zaltabex.module_home.jidu.adapter.HomeTabAdapter;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class JinDuFragment extends BaseViewModelFragment2<BaseViewModel2, FragmentJinduBinding> {
    /**
     * Created once in initAdapter; onResume, the toggle and every popup call notifyDataSetChanged
     * on it, so it must exist before any of them run.
     */
    private ViewPagerAdapter adapter;
    /**
     * Replaced on every page instantiation, so it holds the adapter of whichever page was built
     * last.
     */
    private GroupAdapter groupAdapter;
    /**
     * Reassigned from a full database query each time a page is built; the popups read group id,
     * name and colour from it by adapter position.
     */
    private List<GroupingDbEntity> list;
    private HomeTabAdapter tabAdapter;
    /**
     * These three hold the views of the most recently instantiated page, not of the page on
     * screen; each new page overwrites them.
     */
    private Button btn_add;
    private RecyclerView recyclerView;
    private LinearLayout linear;
    /**
     * Passed to each new GroupAdapter; 0 and 1 are the only values ever set. Every data change
     * resets it to 0 before rebuilding, so only the toggle button leaves 1 in effect.
     */
    private int layoutStyle=0;
    /**
     * Colour key for the next group saved from showAddGroupPopup(), and also the value
     * showGroupOptionsPopup writes; the five radio buttons select among these keys.
     */
    String color="lv";




    public static JinDuFragment newInstance() {
        return new JinDuFragment();
    }

    @Override
    protected BaseViewModel2 createViewModel() {
        return new BaseViewModel2();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected FragmentJinduBinding createViewBinding() {
        return FragmentJinduBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void initView(View view) {
        initAdapter();
        // Both branches rebuild the pages; only the layoutStyle value handed to the new adapters
        // differs.
        binding.qiehuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: starting at 0, one tap sets 1 and rebuilds the pages with that style; a
                // second tap goes back to 0.
                if (layoutStyle==0){
                    layoutStyle=1;
                    adapter.notifyDataSetChanged();

                }else {
                    layoutStyle=0;
                    adapter.notifyDataSetChanged();

                }
            }
        });

    }
    private void initAdapter() {


        // The four titles match the fixed count of 4 in getCount; a tab's index equals the page
        // index passed to GroupAdapter.
        tabAdapter = new HomeTabAdapter(binding.magicIndicator, new String[]{"进行中", "未开始", "已完成", "未完成"});
        CommonNavigator navigator = new CommonNavigator(getActivity());
        navigator.setAdapter(tabAdapter);
        navigator.setAdjustMode(true);
        binding.magicIndicator.setNavigator(navigator);
        // A tab tap jumps to its page without smooth scrolling; a swipe goes the other way through
        // onPageSelected below, which keeps the tab strip and the pager in step.
        tabAdapter.setOnListClickListener(new OnListClickListener<Integer>() {
            @Override
            public void itemClick(int position, Integer data) {
                binding.viewPager.setCurrentItem(position,false);
            }
        });
         adapter = new ViewPagerAdapter();
        binding.viewPager.setAdapter(adapter);

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                binding.magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.tianjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adding a group is gated by PublicFunction.checkCanUsedByPosition with position
                // 2; the same check guards each way of opening showAddGroupPopup().
                if (PublicFunction.checkCanUsedByPosition(2, true)) {
                    showAddGroupPopup();
                }

            }
        });

    }

    public class ViewPagerAdapter extends PagerAdapter {
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {

            // Inflated with attachToParent false because instantiateItem must add the view itself
            // below and return it as the page key.
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.pager_item,container,false);
            // Every page receives the same full list of groups; any difference between tabs comes
            // only from the position given to GroupAdapter.
            list= DaoUtils.getGroupingManager().queryAll(GroupingDbEntity.class);
            recyclerView=view.findViewById(R.id.recyclerView);
            linear=view.findViewById(R.id.linear);
            SwipeRefreshLayout swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
            btn_add=view.findViewById(R.id.btn_add);

            // The empty-state view depends only on whether the table has any groups, so it shows
            // on all four tabs or on none.
            if (list.size()!=0){
                linear.setVisibility(View.GONE);

            }else {
                linear.setVisibility(View.VISIBLE);
            }

            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(new LinearLayoutManager(
                    requireActivity()
            ));
             // Each page build gets a new GroupAdapter that takes the page index and the
             // layoutStyle current at build time; a later change to layoutStyle has no effect
             // until the pages are rebuilt.
             groupAdapter = new GroupAdapter(requireActivity(),list,position,layoutStyle);
            recyclerView.setAdapter(groupAdapter);
            groupAdapter.setOnItemClickListener(new GroupAdapter.OnItemClickListener() {
                @Override
                public void itemClick(View view, int position) {
                    // The clicked view must be an ImageView for this cast, since the options popup
                    // anchors to it; position indexes the shared list field.
                    showGroupOptionsPopup((ImageView)view,position);
                }
            });
            btn_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (PublicFunction.checkCanUsedByPosition(2, true)) {
                        showAddGroupPopup();
                    }
                }
            });
            //下拉刷新
            // 设置下拉刷新事件监听器
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // 下拉刷新被触发后回调的方法
                    recyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // 更新数据
                            layoutStyle=0;
                            adapter.notifyDataSetChanged(); // 通知适配器数据已更新
                            swipeRefreshLayout.setRefreshing(false); // 结束下拉刷新动画
                        }
                    }, 1000);
                }
            });


            container.addView(view);  //给container容器添加布局，不然滑动没有布局加载
            return view;
        }
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Pairs with the addView in instantiateItem; with POSITION_NONE this runs for every
            // live page on each rebuild.
            container.removeView((View) object); //销毁
        }

        @Override
        public int getCount() {
            return 4;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;   //返回POSITION_NONE，每次调用notifyDataSetChanged都会刷新pager
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // The page key is the view itself, because instantiateItem returns the view.
            return view == object;
        }
    }




    /**
     * Builds a full-screen popup for a new group, with a name field, five colour radios and cancel
     * and confirm areas.
     */
    private void showAddGroupPopup() {
        View view = View.inflate(getActivity(), R.layout.home_pop, null);
        PopupWindow mPopupWindow = new PopupWindow(view);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable so that the name field inside the popup can take keyboard input.
        mPopupWindow.setFocusable(true);
        EditText edit_group = view.findViewById(R.id.edit_name);
        RadioGroup group = view.findViewById(R.id.group);
        RelativeLayout cancel=view.findViewById(R.id.rela_navtion);
        RelativeLayout confirm=view.findViewById(R.id.rela_post);
        edit_group.setFocusable(true);
        edit_group.setFocusableInTouchMode(true);
        edit_group.requestFocus();
        // Sets the host activity's window so the keyboard shows; the mode stays set on that window
        // after the popup closes.
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        //注册一个选中监听器
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // If no radio is touched, color keeps its current value; for example, after a
                // recolour that chose the fifth radio a new group is saved as "zi".
                if (checkedId == R.id.radio01) {
                    color="lv";
                } else if (checkedId == R.id.radio02) {
                    color="huang";
                } else if (checkedId == R.id.radio03) {
                    color="danlan";
                } else if(checkedId == R.id.radio04) {
                    color="shenlan";

                }else if(checkedId == R.id.radio05) {
                    color="zi";
                }

            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An empty name only shows a toast and leaves the popup open for another try; the
                // text is not trimmed, so a name of only spaces is accepted.
                if (edit_group.getText().toString().isEmpty()){
                    ToastUtils.showShort("请输入分组名");
                }else {
                    GroupingDbEntity groupingDbEntity=new GroupingDbEntity();
                    groupingDbEntity.setGroupname(edit_group.getText().toString());
                    groupingDbEntity.setColor(color);
                    // The insert is saved first; list.add only updates the in-memory list, and the
                    // rebuild that follows replaces list with a fresh query anyway.
                    DaoUtils.getGroupingManager().insertData(groupingDbEntity);
                    list.add(groupingDbEntity);
                    layoutStyle=0;
                    adapter.notifyDataSetChanged();
                    mPopupWindow.dismiss();
                }
            }
        });

        //显示窗口  设置layout在PopupWindow中显示的位置
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Resets to style 0 and rebuilds every page, so each return to the fragment re-reads
        // groups from the database; adapter must already exist from initAdapter.
        layoutStyle=0;
        adapter.notifyDataSetChanged();
    }

    /**
     * Small options popup for one group, anchored to the tapped icon; position is an index into
     * list as last queried.
     */
    private void showGroupOptionsPopup(ImageView view,int position){

        View popupView = View.inflate(requireActivity(), R.layout.group_pop, null);
        PopupWindow mPopupWindow = new PopupWindow(popupView);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setFocusable(true);

        RelativeLayout rename=popupView.findViewById(R.id.rename);
        RelativeLayout delete=popupView.findViewById(R.id.delete);
        ImageView addGroup =popupView.findViewById(R.id.add_newtask);
        RadioGroup group = popupView.findViewById(R.id.group);

        //注册一个选中监听器
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (checkedId == R.id.radio01) {
                    color="lv";
                } else if (checkedId == R.id.radio02) {
                    color="huang";
                } else if (checkedId == R.id.radio03) {
                    color="danlan";
                } else if(checkedId == R.id.radio04) {
                    color="shenlan";

                }else if(checkedId == R.id.radio05) {
                    color="zi";
                }
                // Choosing a colour saves it at once, with no confirm step: an entity is built
                // from the id and name in list plus the new color, written, then the pages are
                // rebuilt and the popup is closed.
                DaoUtils.getGroupingManager().updateData(new GroupingDbEntity(
                        list.get(position).getId(),
                        list.get(position).getGroupname(),
                        color
                ));
                layoutStyle=0;
                adapter.notifyDataSetChanged();
                mPopupWindow.dismiss();

            }
        });
        addGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes whether or not the check lets showAddGroupPopup() open.
                if (PublicFunction.checkCanUsedByPosition(2, true)) {
                    showAddGroupPopup();
                }
                mPopupWindow.dismiss();
            }
        });
        // Delete and rename open their own confirmation popups before this one closes, and both
        // reuse the same position.
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeleteGroupPopup(position);
                mPopupWindow.dismiss();

            }
        });
        rename.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRenameGroupPopup(position);
                mPopupWindow.dismiss();
            }
        });
        //显示窗口  设置layout在PopupWindow中显示的位置
        mPopupWindow.showAsDropDown(view,-50,-50);//负数表示在X,Y方向有偏移-50

    }
    /**
     * Full-screen confirmation popup; only the confirm area touches the database.
     */
    private void showDeleteGroupPopup(int position){
        View view = View.inflate(requireActivity(), R.layout.group_delete_pop, null);
        PopupWindow mPopupWindow = new PopupWindow(view);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setFocusable(true);

        RelativeLayout cancel=view.findViewById(R.id.rela_navtion);
        RelativeLayout confirm=view.findViewById(R.id.rela_post);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The entity given to delete copies the id, name and colour from list at position.
                DaoUtils.getGroupingManager().delete(new GroupingDbEntity(
                        list.get(position).getId(),
                        list.get(position).getGroupname(),
                        list.get(position).getColor()
                )
                );
                layoutStyle=0;
                // The rebuild queries the database again, so the deleted group disappears from
                // every page.
                adapter.notifyDataSetChanged();

                mPopupWindow.dismiss();

            }
        });
        //显示窗口  设置layout在PopupWindow中显示的位置
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

    }

    /**
     * Full-screen rename popup on the update_pop layout, whose views are looked up here with
     * findViewById; the group keeps its colour.
     */
    private void showRenameGroupPopup(int position){
        View view = View.inflate(requireActivity(), R.layout.update_pop, null);
        PopupWindow mPopupWindow = new PopupWindow(view);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setFocusable(true);
        EditText edit_rename = view.findViewById(R.id.edit_rename);
        RelativeLayout cancel=view.findViewById(R.id.rela_navtion);
        RelativeLayout confirm=view.findViewById(R.id.rela_post);



        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Empty text does nothing and the popup stays open; otherwise the id and colour
                // come from list and only the name changes.
                if (!edit_rename.getText().toString().isEmpty()){
                    DaoUtils.getGroupingManager().updateData(new GroupingDbEntity(
                            list.get(position).getId(),
                            edit_rename.getText().toString(),
                            list.get(position).getColor()
                    ));
                    layoutStyle=0;
                    adapter.notifyDataSetChanged();

                    mPopupWindow.dismiss();
                }

            }
        });
        //显示窗口  设置layout在PopupWindow中显示的位置
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

    }
}
