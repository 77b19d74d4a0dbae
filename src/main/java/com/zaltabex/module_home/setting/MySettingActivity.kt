/*
 * Drives a settings screen. initData wires each row to a destination, registers with the default
 * EventBus and fills the user header. initUserInfo rebuilds the header and VIP label from
 * UserInfoUtils whenever an account event arrives. changVipShowStatus shows or hides the VIP and
 * user sections from the pay switch, both at setup and on every resume. The cache row opens a
 * confirm dialog, held in commonTipsDialog, before it clears anything. The register call in
 * initData is paired with the unregister call in onDestroy.
 */
package com.zaltabex.module_home.setting

import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CleanUtils
import com.blankj.utilcode.util.ToastUtils
import com.zaltabex.lib_data.constants.EventBusConstants
import com.zaltabex.lib_data.entity.eventbus.EventEntity
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils
import com.zaltabex.libbasecoreui.dialog.CommonTipsDialog
import com.zaltabex.libbasecoreui.ui.CustomerServiceActivity
import com.zaltabex.libbasecoreui.ui.FeedBackActivity
import com.zaltabex.libbasecoreui.user.UserInfoUtils
import com.zaltabex.libbasecoreui.utils.JumpActivityUtils
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment2
import com.zaltabex.module_home.R
import com.zaltabex.module_home.databinding.ActivityMySettingBinding

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MySettingActivity :BaseViewModelFragment2<BaseViewModel2,ActivityMySettingBinding>(){
    /**
     * Holds the currently open cache-clear dialog and is null when none is shown;
     * hideCommTipDialog relies on that to dismiss at most once.
     */
    private var commonTipsDialog: CommonTipsDialog?=null
    override fun createViewModel(): BaseViewModel2 {
        return BaseViewModel2()
    }

    override fun createViewBinding(): ActivityMySettingBinding {
        return ActivityMySettingBinding.inflate(layoutInflater)
    }

    override fun initView(containerView: View) {

    }

    /**
     * Both sections follow the one switch together: when getPayStatus is false they are GONE, so
     * they take no layout space and their click listeners cannot fire.
     */
    private fun changVipShowStatus() {
        if (SwitchKeyUtils.getPayStatus()) {
            binding.stVipContainer.visibility = View.VISIBLE
            binding.userInfoContainer.visibility = View.VISIBLE
        } else {
            binding.stVipContainer.visibility = View.GONE
            binding.userInfoContainer.visibility = View.GONE
        }
    }

    /**
     * Rechecked on every resume so that a change in the pay switch made while the user was away
     * shows up on return.
     */
    override fun onResume() {
        super.onResume()
        changVipShowStatus()
    }


    override fun initData() {
        // Registered here, where binding already exists, so event handlers that touch views have
        // something to update; onDestroy removes the registration.
        EventBus.getDefault().register(this)
        binding.tvYjfk.setOnClickListener {
            JumpActivityUtils.goNormalActivity(context,
                FeedBackActivity::class.java      )
        }
        binding.tvYszc.setOnClickListener {
            ARouter.getInstance().build("/PermissionCenter/route/PRIVACY_SETTING_ACTIVITY").navigation()

        }
        binding.tvHcql.setOnClickListener {
           showCommTipDialog()
        }
        binding.tvGywm.setOnClickListener {
            JumpActivityUtils.goAboutUsActivity(context)
        }
        binding.tvLxke.setOnClickListener {
           CustomerServiceActivity.start(context)

        }
        initUserInfo()
        changVipShowStatus()
        // Login state is read at click time, not captured at setup, so a login finished elsewhere
        // routes straight to the user info page.
        binding.userInfoContainer.setOnClickListener {
            if (UserInfoUtils.getInstance().isLogin) {
                ARouter.getInstance().build("/usermodule/route/USER_INFO_ACTIVITY")
                    .navigation()
            } else {
                ARouter.getInstance().build("/usermodule/route/USER_LOGIN").navigation()
            }
        }
        binding.stVipContainer.setOnClickListener {
            if (UserInfoUtils.getInstance().isLogin) {
                ARouter.getInstance()
                    .build("/usermodule/route/USER_OPEN_VIP_ACTIVITY").navigation()
            } else {
                ARouter.getInstance().build("/usermodule/route/USER_LOGIN").navigation()
            }
        }
    }
    private fun showCommTipDialog() {
        // Dismissing any previous dialog first keeps at most one on screen and in the field.
        hideCommTipDialog()
        commonTipsDialog = CommonTipsDialog(requireContext(), "你确定要清除缓存吗？")
        commonTipsDialog?.setCancelListener {
            hideCommTipDialog()
        }
        commonTipsDialog?.setConfirmListener {
            // Order: the prompt closes, the loading dialog shows, both caches are cleared on the
            // calling thread, then after 1500 ms the loading dialog closes and the toast appears;
            // the toast does not depend on the clean results.
            hideCommTipDialog()
            showLoadingDialog()
            CleanUtils.cleanInternalCache()
            CleanUtils.cleanExternalCache()
            binding.tvHcql.postDelayed(Runnable {
                hideLoadingDialog()
                ToastUtils.showShort("清理成功")
            }, 1500)
        }
        commonTipsDialog?.show()
    }

    private fun hideCommTipDialog() {
        if (commonTipsDialog != null) {
            commonTipsDialog?.dismiss()
            commonTipsDialog = null
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(eventBusEntity: EventEntity) {
        // Five account codes each refresh the header; any other code is ignored, and none of them
        // rechecks the pay switch.
        if (eventBusEntity.code == EventBusConstants.REGISTER_SUCCESS) {
            initUserInfo()

        }
        if (eventBusEntity.code == EventBusConstants.LOGIN_SUCCESS) {
            initUserInfo()

        }
        if (eventBusEntity.code == EventBusConstants.LOGIN_OUT) {
            initUserInfo()
        }
        if (eventBusEntity.code == EventBusConstants.DELETE_USER) {
            initUserInfo()
        }
        if (eventBusEntity.code == EventBusConstants.UPDATE_USER_INFO) {
            initUserInfo()
        }

    }
    /**
     * Header text and avatar come only from the login state. The VIP button label offers renewal
     * only to a logged-in VIP; anyone else, logged out included, is offered to open it.
     */
    private fun initUserInfo() {
        if (UserInfoUtils.getInstance().isLogin) {
            binding.tvUserName.text = "用户中心"
            binding.tvUserHint.text = "点击查看用户中心"
            binding.cvUserHead.setImageResource(R.mipmap.bg_touxiang)
            if (UserInfoUtils.getInstance().isVip) {
                binding.tvMineLjkt.text = "续费会员"
            } else {
                binding.tvMineLjkt.text = "开通会员"
            }
        } else {
            binding.tvUserName.text = "登录账号"
            binding.tvUserHint.text = "点击头像登录账号"
            binding.cvUserHead.setImageResource(R.mipmap.icon_tx)
            binding.tvMineLjkt.text = "开通会员"
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters after the base teardown, pairing with the register in initData so the bus
        // keeps no reference to this destroyed screen.
        EventBus.getDefault().unregister(this)
    }
}
