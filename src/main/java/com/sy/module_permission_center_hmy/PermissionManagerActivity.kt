/*
 * Lists the app's permissions and explains one in a bottom sheet when its row is tapped. initView
 * builds a RecyclerView adapter from a BindViewAdapterConfig, inflates each row binding by
 * reflection, and maps adapter positions to list indices around an optional header row. It also
 * prepares one tip dialog that every row reuses. On each onResume the view model's permission
 * LiveData is observed: a null or empty list shows the empty tip, and any other list goes to the
 * adapter.
 */
package com.sy.module_permission_center_hmy

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.PermissionUtils
import com.zaltabex.libbasecoreui.recycler.BindViewAdapterConfig
import com.zaltabex.libbasecoreui.recycler.DefaultDiffCallback
import com.zaltabex.libbasecoreui.recycler.FooterViewHolder
import com.zaltabex.libbasecoreui.recycler.HeaderViewHolder
import com.zaltabex.libbasecoreui.recycler.ViewBindAdapter
import com.zaltabex.libbasecoreui.recycler.ViewBindViewHolder
import com.zaltabex.libbasecoreui.recycler.hide
import com.zaltabex.libbasecoreui.recycler.show
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sy.module_permission_center_hmy.databinding.ModulePermissionActivityManagerBinding
import com.sy.module_permission_center_hmy.databinding.ModulePermissionDialogPermissionTipBinding
import com.sy.module_permission_center_hmy.databinding.ModulePermissionItemManagerBinding
import com.sy.module_permission_center_hmy.entity.PermissionData
import com.sy.module_permission_center_hmy.model.PrivacyViewModel

class PermissionManagerActivity :
    BaseViewModelActivity2<PrivacyViewModel, ModulePermissionActivityManagerBinding>() {

    /**
     * Assigned at the end of initView and read by the onResume observer, so initView must have run
     * before a non-empty list arrives, or the lateinit read throws.
     */
    private lateinit var bindAdapter: ViewBindAdapter<PermissionData, ModulePermissionItemManagerBinding>
    /**
     * Created once in initTipDialog and refilled for each tapped row; nullable so onDestroy can
     * drop it.
     */
    private var tipBinding: ModulePermissionDialogPermissionTipBinding? = null
    private var tipDialog: BottomSheetDialog? = null

    override fun createViewModel(): PrivacyViewModel {
        return ViewModelProvider(this, defaultViewModelProviderFactory)[PrivacyViewModel::class.java]
    }

    override fun createViewBinding(): ModulePermissionActivityManagerBinding {
        return ModulePermissionActivityManagerBinding.inflate(layoutInflater)
    }

    override fun initView() {
        MyStatusBarUtils.setStatusBar(this, "#FFFFFF")
        initTipDialog()
        // Opens the system app-details settings page for this app.
        binding.tvGoSetting.setOnClickListener { PermissionUtils.launchAppDetailsSettings() }
        //配置 recycler view
        val recycler = binding.rclPrivacyManager
        val adapterConfig =
            BindViewAdapterConfig<PermissionData, ModulePermissionItemManagerBinding>()
        // Rows show only the permission name; the description appears only in the tip dialog.
        adapterConfig.onBindView { itemBinding, itemData, _ ->
            itemBinding.tvName.text = itemData.name
        }
        adapterConfig.onItemClick { _, itemData, _ -> showTipDialog(itemData) }
        // Overrides view holder creation and binding so header and footer rows get their own
        // holders and data rows are bound through adapterConfig.
        val adapter = object :
            ViewBindAdapter<PermissionData, ModulePermissionItemManagerBinding>(DefaultDiffCallback<PermissionData>()) {
            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): RecyclerView.ViewHolder {
                return if (viewType == typeHeader) {
                    // The `!!` relies on the adapter reporting typeHeader only after a header
                    // binding was added; typeFooter works the same way.
                    HeaderViewHolder(headerViewBinding!!)
                } else if (viewType == typeFooter) {
                    FooterViewHolder(footerViewBinding!!)
                } else {
                    // Calls the static inflate(LayoutInflater, ViewGroup, boolean) with a null
                    // receiver. Boolean::class.java is the primitive boolean type, which that
                    // signature needs. attachToParent is false because RecyclerView attaches the
                    // row itself.
                    val inflater = LayoutInflater.from(recycler.context)
                    // 通过反射调用条目布局的 inflate
                    val itemBinding =
                        ModulePermissionItemManagerBinding::class.java.getMethod(
                            "inflate",
                            LayoutInflater::class.java,
                            ViewGroup::class.java,
                            Boolean::class.java
                        )
                            .invoke(
                                null,
                                inflater,
                                parent,
                                false
                            ) as ModulePermissionItemManagerBinding
                    ViewBindViewHolder(itemBinding)
                }
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // Header and footer rows are not bound here.
                if (getItemViewType(position) == typeNormal) {
                    // 有头部时数据下标需要减一
                    var newPosition = position
                    // Example: with a header, adapter position 3 maps to list index 2. Without a
                    // header both are 3.
                    if (headerViewBinding != null) {
                        newPosition--
                    }
                    // bindView is set by onBindView above, so the `!!` holds for this config.
                    adapterConfig.bindView!!(
                        (holder as ViewBindViewHolder<*>).bindView,
                        getItem(newPosition),
                        newPosition
                    )
                    // The listeners read the row's position when they fire (less the header row,
                    // as above), since a row moved by a later submitList is not bound again.
                    holder.itemView.setOnClickListener {
                        // NO_POSITION means the row was removed or the adapter has not laid it out
                        // yet, so there is no item to report.
                        if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                        // position - newPosition is the header offset (1 or 0) captured at bind
                        // time. Example: with a header, a row bound at 3 that later sits at 5
                        // reports list index 4.
                        val clickPosition = holder.bindingAdapterPosition - (position - newPosition)
                        adapterConfig.mOnItemClick?.invoke(
                            holder.bindView,
                            getItem(clickPosition),
                            clickPosition
                        )
                    }
                    holder.itemView.setOnLongClickListener {
                        // Returns true even when skipped, so the press is still treated as
                        // consumed.
                        if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnLongClickListener true
                        val clickPosition = holder.bindingAdapterPosition - (position - newPosition)
                        adapterConfig.mOnItemLongClick?.invoke(
                            holder.bindView,
                            getItem(clickPosition),
                            clickPosition
                        )
                        // Returning true consumes the long press, so no ordinary click follows it.
                        true
                    }
                }
            }
        }

        val decoration = adapterConfig.itemDecoration
        if (decoration != null) {
            // Removes only the first existing decoration so that repeated setup does not stack
            // offsets; any other decorations stay.
            if (recycler.itemDecorationCount > 0) {
                recycler.removeItemDecoration(recycler.getItemDecorationAt(0))
            }
            recycler.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    decoration(outRect, view, parent, state)
                }
            })
        }
        // Without a configured layout manager, the list uses a vertical LinearLayoutManager.
        recycler.layoutManager = adapterConfig.layoutManger ?: LinearLayoutManager(recycler.context)
        recycler.adapter = adapter
        // Header and footer are added only when the config supplies them, after the adapter is
        // attached.
        adapterConfig.headerViewBinding?.let { adapter.addHeader(it) }
        adapterConfig.footerViewBinding?.let { adapter.addFooter(it) }
        bindAdapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // Registered on every resume, so returning from the settings page opened by tvGoSetting
        // queries the permissions again.
        model.getPermissionInfo(this).observe(this) {
            // On an empty result the adapter keeps its previous items, which are hidden but not
            // cleared.
            if (it.isNullOrEmpty()) {
                binding.tvEmptyTip.show()
                binding.rclPrivacyManager.hide()
            } else {
                binding.tvEmptyTip.hide()
                binding.rclPrivacyManager.show()
                // submitList diffs against the current list with DefaultDiffCallback, so only
                // changed rows are rebound.
                bindAdapter.submitList(it)
            }
        }
    }

    /**
     * Reuses the single dialog. If tipBinding is null, the text is left as it was, but the dialog
     * is still shown if it exists.
     */
    private fun showTipDialog(itemData: PermissionData) {
        tipBinding?.tvName?.text = itemData.name
        tipBinding?.tvDescribe?.text = itemData.describe
        tipDialog?.show()
    }

    private fun initTipDialog() {
        val dialog = BottomSheetDialog(this, R.style.StyleBaseDialog)
        // Inflated without a parent because the dialog's setContentView supplies the container.
        val binding = ModulePermissionDialogPermissionTipBinding.inflate(layoutInflater)
        tipBinding = binding
        dialog.setContentView(binding.root)
        tipDialog = dialog
    }

    override fun onDestroy() {
        // Once the binding is cleared, the safe calls in showTipDialog skip the text updates
        // instead of throwing; a sheet still showing is closed with the screen.
        tipDialog?.dismiss()
        // Dropped after the dismiss so the dialog's views are not held past the activity.
        tipBinding = null
        super.onDestroy()
    }


}
