/*
 * Shows the signed-in user's account fields as title/value rows and, from the save button, passes
 * the same fields as plain text to PrivacyViewModel.saveUserInfo inside the permission callback.
 * initView sets the status bar, binds the row adapter, wires the button and the fetch observer,
 * then calls initUserInfo. initUserInfo either asks UserViewModel to refetch, with drawing left to
 * the observer, or draws the cached entity at once. setUserInfo fills userInfoList and
 * downloadUserinfo from the same fields, so rows and saved text hold the same entries. The adapter
 * is lateinit and set in initView, so setUserInfo must not run before it.
 */
package com.sy.module_permission_center_hmy

import android.Manifest
import android.annotation.SuppressLint
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils
import com.zaltabex.libbasecoreui.recycler.ViewBindAdapter
import com.zaltabex.libbasecoreui.recycler.bindAdapter
import com.zaltabex.libbasecoreui.recycler.hide
import com.zaltabex.libbasecoreui.recycler.requestPermission
import com.zaltabex.libbasecoreui.recycler.show
import com.zaltabex.libbasecoreui.user.UserInfoUtils
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity
import com.zaltabex.module_user.model.UserViewModel
import com.sy.module_permission_center_hmy.databinding.ModulePermissionActivityUserinfoBinding
import com.sy.module_permission_center_hmy.databinding.ModulePermissionItemUserinfoBinding
import com.sy.module_permission_center_hmy.model.PrivacyViewModel

class UserInfoActivity : BaseViewModelActivity<UserViewModel, ModulePermissionActivityUserinfoBinding>() {

    /**
     * Assigned only in initView; a setUserInfo call before that would throw
     * UninitializedPropertyAccessException at submitList.
     */
    private lateinit var bindAdapter: ViewBindAdapter<Pair<String, String>, ModulePermissionItemUserinfoBinding>

    override fun createViewModel(): UserViewModel {
        return ViewModelProvider(this, defaultViewModelProviderFactory).get(UserViewModel::class.java)
    }

    override fun createViewBinding(): ModulePermissionActivityUserinfoBinding {
        return ModulePermissionActivityUserinfoBinding.inflate(layoutInflater)
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        MyStatusBarUtils.setStatusBar(this, "#FFFFFF")
        // Each row's Pair holds the title in first and the shown value in second.
        bindAdapter = binding.rclUserInfo.bindAdapter<Pair<String, String>, ModulePermissionItemUserinfoBinding> {
            onBindView { bindView, item, position ->
                bindView.tvItemUserInfoTitle.text = item.first
                bindView.tvItemUserInfoDetail.text = item.second
            }
        }

        binding.tvSaveInfo.setOnClickListener {
            // downloadUserinfo.toString() is read when the callback runs, so the saved text
            // matches the latest setUserInfo call.
            this@UserInfoActivity.requestPermission(
                arrayListOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            ) {
                privacyViewModel.saveUserInfo(this, downloadUserinfo.toString())
            }
        }

        // Each fetch, done or failed, closes the loading dialog and rebuilds the rows through
        // setUserInfo.
        model.userInfoGetSuccess.observe(this) {
            hideLoadingDialog()
            setUserInfo()
        }

        initUserInfo()
    }

    /**
     * Built with its constructor rather than through ViewModelProvider, so each activity instance
     * gets its own, which is not kept across recreation.
     */
    val privacyViewModel = PrivacyViewModel()

    private val userInfoList = arrayListOf<Pair<String, String>>()
    /**
     * Plain-text copy used by the save button; written only by setUserInfo.
     */
    val downloadUserinfo = StringBuilder()

    /**
     * 设置用户信息
     */
    @SuppressLint("SetTextI18n")
    private fun setUserInfo() {
        // The save button is shown only when a user entity exists, and stays hidden otherwise.
        // Rows and text are built afresh on each call, so a second fetch does not repeat them.
        userInfoList.clear()
        downloadUserinfo.clear()
        if (UserInfoUtils.getInstance().userInfoEntity != null) {
            binding.tvSaveInfo.show()
            UserInfoUtils.getInstance().userInfoEntity.let { user ->
                val userInfo = user.userInfo
                userInfoList.add("用户ID" to userInfo.user_id.toString())
                userInfoList.add("用户手机" to userInfo.phone)
                userInfoList.add("用户名称" to userInfo.user_name)
                downloadUserinfo.apply {
                    // trimIndent drops the empty first and last lines and the shared indent, so
                    // the text starts at the user ID line with one blank line between entries.
                    append(
                        """
                           用户ID：${userInfo.user_id}
                           
                           用户手机：${userInfo.phone}
                           
                           用户名称：${userInfo.user_name}
                       """.trimIndent()
                    )
                }
                // With the pay switch off the list holds three rows; with it on, six.
                if (SwitchKeyUtils.getPayStatus()) {
                    userInfoList.add("VIP类型" to UserInfoUtils.getInstance().vipNameByType)
                    userInfoList.add("VIP天数" to UserInfoUtils.getInstance().showVipDaysByType)
                    userInfoList.add("会员ID" to userInfo.share_id)

                    // After trimIndent this block starts with two newlines, so for a name "abc"
                    // the text reads "用户名称：abc", a blank line, then "VIP类型：…", keeping the same
                    // spacing as above.
                    downloadUserinfo.append(
                        """
                           
                           
                           VIP类型：${UserInfoUtils.getInstance().vipNameByType}
                           
                           VIP天数：${UserInfoUtils.getInstance().showVipDaysByType}
                           
                           会员ID：${userInfo.share_id}
                           """.trimIndent()
                    )
                }
                // A copy is passed, so the clear() on the next call does not change the list the
                // adapter already holds.
                bindAdapter.submitList(userInfoList.toList())
            }
        } else {
            binding.tvSaveInfo.hide()
        }
    }

    /**
     * 更新用户信息
     */
    private fun initUserInfo() {
        showLoadingDialog()
        // With a non-empty token the info is fetched again, and the list is drawn later by the
        // userInfoGetSuccess observer, which also hides the dialog. Otherwise (no token, or no
        // user at all) the cached entity is drawn right away.
        if (!TextUtils.isEmpty(UserInfoUtils.getInstance().userInfoEntity?.token)) {
            val token = UserInfoUtils.getInstance().userInfoEntity.token
            model.getUserInfo(this, token)
        } else {
            setUserInfo()
            // In this branch the dialog is shown and hidden within the same call, since no fetch
            // is pending.
            hideLoadingDialog()
        }
    }
}
