/*
 * Builds a settings screen with three lists (agreements, permission management and user-info
 * actions), each bound to a RecyclerView through bindAdapter, with clicks dispatched by row
 * position. initView sets a white status bar and then fills the lists in a fixed order. The
 * agreement list grows only when pay status is on, so the meaning of position 2 depends on config
 * flags. User-info rows require login before acting. Account cancellation runs through a confirm
 * dialog, then either a route or a second WeChat-verification dialog that calls the view model.
 */
package com.sy.module_permission_center_hmy

import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SizeUtils
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils
import com.zaltabex.libbasecoreui.constants.AppConfigInfo
import com.zaltabex.libbasecoreui.recycler.bindAdapter
import com.zaltabex.libbasecoreui.recycler.hide
import com.zaltabex.libbasecoreui.recycler.show
import com.zaltabex.libbasecoreui.ui.PrivacyWebActivity
import com.zaltabex.libbasecoreui.user.UserInfoUtils
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils
import com.zaltabex.libbasecoreui.utils.PrivacyConstantsUtils
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity
import com.zaltabex.module_user.model.UserViewModel
import com.sy.module_permission_center_hmy.databinding.ModulePermissionActivitySettingBinding
import com.sy.module_permission_center_hmy.databinding.ModulePermissionItemSettingBinding
import com.sy.module_permission_center_hmy.dialog.CommonTipDialog

class PrivacySettingActivity : BaseViewModelActivity<UserViewModel, ModulePermissionActivitySettingBinding>() {
    /**
     * The model is scoped to this activity through the default factory; showWxLogOutDialog later
     * calls verificationWxToLogOut on it.
     */
    override fun createViewModel(): UserViewModel {
        return ViewModelProvider(this, defaultViewModelProviderFactory)[UserViewModel::class.java]
    }

    override fun createViewBinding(): ModulePermissionActivitySettingBinding {
        return ModulePermissionActivitySettingBinding.inflate(layoutInflater)
    }

    override fun initView() {
        MyStatusBarUtils.setStatusBar(this, "#FFFFFF")
        initAgreement()
        initPermissionManager()
        initUserInfoManager()
    }

    private fun initUserInfoManager() {
        // The group is visible only when a host is configured and pay status is true; any other
        // combination hides it, though the list below is still bound either way.
        if (!AppConfigInfo.HTTP_HOST.isNullOrEmpty()) {
            //有后台支持
            if (SwitchKeyUtils.getPayStatus()) {
                //支持支付
                binding.groupUserInfo.show()
            } else {
                //不支持支付
                binding.groupUserInfo.hide()
            }
        } else {
            //无后台支持
            binding.groupUserInfo.hide()
        }

        // The when below matches rows by index, so reordering this list changes which action each
        // row triggers.
        val list = arrayListOf("个人信息浏览与导出", "账号注销")

        binding.rclUserInfo.bindAdapter<String, ModulePermissionItemSettingBinding>(list = list) {
            onBindView { itemBinding, itemData, position ->
                itemBinding.tvTitle.text = itemData
            }
            onItemClick { itemBinding,itemData,position->
                if(!UserInfoUtils.getInstance().isLogin()){
                    ARouter.getInstance().build("/usermodule/route/USER_LOGIN").navigation()
                    return@onItemClick
                }
                // Position 0 opens the user-info screen, and position 1 opens the cancellation
                // dialog.
                when (position) {
                    0 -> {
                        ARouter.getInstance().build("/PermissionCenter/route/USER_INFO_ACTIVITY").navigation()
                    }
                    1 -> {
                        logOut()
                    }
                }
            }
        }
    }

    private fun logOut() {
        val dialog = CommonTipDialog(
            this,
            "注销账号告知",
            "为了保障您的账号安全，请阅读账号注销的影响：\n\n" +
                    "1.账号注销不是退出登陆，注销后不可恢复\n\n" +
                    "2.当您选择注销账号时，您的所有私有数  据包括会员权益、将不可恢复\n\n" +
                    "3.因您注销账号造成的会员权益损失，由用户个人承担。",
            "取消注销",
            "确认注销"
        )
        // Phone-login users go straight to the delete-account route. Otherwise the account is
        // treated as a WeChat login and needs a non-null, non-empty login_list; a null or empty
        // list only shows a toast.
        dialog.setOnConfirmClick {
            if(UserInfoUtils.getInstance().isPhoneNum()){
                //手机号登录注销
                ARouter.getInstance().build("/usermodule/route/USER_DELETE_ACCOUNT").navigation()
            }else{
                //微信登录注销
                val list = UserInfoUtils.getInstance().userInfoEntity.userInfo.login_list
                if(list!=null&&list.size>0){
                    showWxLogOutDialog()
                }else{
                    showToast("账号异常，请联系客服进行注销！")
                }
            }
        }
        dialog.show()
        // Width is fixed at 330dp; the height wraps its content. This is applied after
        // show().
        dialog.resetWidthHeight(SizeUtils.dp2px(330f), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun showWxLogOutDialog() {
        // The empty title means this dialog shows just the message and the two buttons.
        val dialog = CommonTipDialog(
            this,
            "",
            "因您正在注销微信登录账号信息，需要再次验证您的微信身份信息，验证成功后将清除微信登录账号数据",
            "取消验证",
            "微信验证"
        )
        dialog.setOnConfirmClick {
            // The dialog only triggers the request; the verification and account clearing happen
            // inside the view model, which receives this activity.
            model.verificationWxToLogOut(this)
        }
        // No resetWidthHeight call follows here, so this dialog keeps its default size, unlike the
        // one in logOut.
        dialog.show()
    }

    private fun initPermissionManager() {
        // The third title comes from a string resource, while the others are literals; positions 0
        // to 2 below follow this order.
        val list = arrayListOf(
            "隐私政策授权撤销",
            "系统权限管理",
            getString(R.string.perm_title_personal_ad)
        )

        binding.rclPermissionManager.bindAdapter<String, ModulePermissionItemSettingBinding>(list = list) {
            onBindView { itemBinding, itemData, position ->
                itemBinding.tvTitle.text = itemData
            }
            onItemClick { itemBinding,itemData,position->
                when (position) {
                    0 -> {
                        // The single-argument constructor leaves the dialog's texts to its
                        // defaults, and confirming exits the whole app through AppUtils.exitApp.
                        val dialog = CommonTipDialog(this@PrivacySettingActivity)
                        dialog.setOnConfirmClick {
                            AppUtils.exitApp()
                        }
                        dialog.show()
                    }
                    1 -> {
                        ARouter.getInstance().build("/PermissionCenter/route/PERMISSION_MANAGER_ACTIVITY")
                            .navigation()
                    }

                    2 -> {
                        ARouter.getInstance().build("/PermissionCenter/route/PERSONAL_AD_MANAGER_ACTIVITY")
                            .navigation()
                    }
                }
            }
        }
    }

    private fun initAgreement() {
        val list = arrayListOf(
            "隐私政策",
            "用户协议"
        )

        // Both optional notices depend on pay status, and the buy notice is added before the
        // subscribe notice. For example, if both flags are true, the list has 4 rows; if only the
        // subscribe flag is true, it has 3 rows and the subscribe notice sits at index 2.
        if (SwitchKeyUtils.getPayStatus()) {
            if (AppConfigInfo.isShowBuyAgreement) {
                list.add("购买须知")
            }
            if (AppConfigInfo.isShowSubscribeAgreement) {
                list.add("订阅须知")
            }
        }

        binding.rclAgreement.bindAdapter<String, ModulePermissionItemSettingBinding>(list = list) {
            onBindView { itemBinding, itemData, position ->
                itemBinding.tvTitle.text = itemData
            }
            onItemClick { itemBinding, itemData, position ->
                when (position) {
                    0 -> PrivacyWebActivity.start(this@PrivacySettingActivity, PrivacyConstantsUtils.ProtocolType.PRIVACY)
                    1 -> PrivacyWebActivity.start(
                        this@PrivacySettingActivity,
                        PrivacyConstantsUtils.ProtocolType.USER_PROTOCOL
                    )
                    // Index 2 holds the buy notice when that flag is on; otherwise it can only be
                    // the subscribe notice, as traced above, so the else branch opens it.
                    2 -> {
                        //购买
                        if (AppConfigInfo.isShowBuyAgreement) {
                            PrivacyWebActivity.start(this@PrivacySettingActivity, PrivacyConstantsUtils.ProtocolType.BUY_PROTOCOL)
                        } else {
                            PrivacyWebActivity.start(this@PrivacySettingActivity, PrivacyConstantsUtils.ProtocolType.SUBSCRIBE_PROTOCOL)

                        }
                    }
                    // Index 3 exists only when pay status and both flags are on, and then it is
                    // always the subscribe notice.
                    3 -> {
                        PrivacyWebActivity.start(this@PrivacySettingActivity, PrivacyConstantsUtils.ProtocolType.SUBSCRIBE_PROTOCOL)

                    }
                }
            }
        }
    }
}
