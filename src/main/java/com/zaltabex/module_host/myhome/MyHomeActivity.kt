/*
 * Hosts a bottom-navigation screen that switches among four routed tab fragments inside one
 * container by showing and hiding them rather than replacing them. onCreate wires the navigation
 * listener, builds the fragment list and shows tab 0, refreshes user info when a user module
 * provider is registered, and may raise a blocking update dialog. lastIndex records the tab on
 * screen so the next switch knows which fragment to hide.
 */
package com.zaltabex.module_host.myhome

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.zaltabex.lib_provider.ProviderManager
import com.zaltabex.libbasecoreui.baseswitch.PublicFunction
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils
import com.zaltabex.libbasecoreui.dialog.CommonTipsDialog
import com.zaltabex.libbasecoreui.user.UserInfoUtils
import com.zaltabex.module_host.R
import com.zaltabex.module_host.databinding.ActivityMyHomeBinding
import com.sy.module_ad_switch_manager.AdSwitchManger

class MyHomeActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMyHomeBinding
    private var mFragments: MutableList<Fragment> = ArrayList()
    private var lastIndex = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initBottomNavigation()
        initData()
        if (ProviderManager.getInstance().getUserModuleProvider() != null)
            ProviderManager.getInstance().getUserModuleProvider().updateUserInfoByToken()
        checkAppUpdate()
    }
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the interaction ad is requested again each time the screen
        // returns, with the ad switch and VIP flag read fresh.
        AdSwitchManger.loadInteractionAd(
            true,
            SwitchKeyUtils.getAdStatus(),
            UserInfoUtils.getInstance().isVip(),
            this,
            "NewInteractionAdTag"
        )
    }
    private fun initData() {
        mFragments = ArrayList()
        // Tab fragments restored from saved state are removed, since new ones are added below.
        supportFragmentManager.beginTransaction().apply { supportFragmentManager.fragments.forEach { remove(it) } }.commitNow()
        // Each route must resolve to a Fragment, otherwise the cast throws and onCreate fails;
        // list order must match the menu order used below.
        mFragments.add(ARouter.getInstance().build("/home/route/HOME_PAGE").navigation() as Fragment)
        mFragments.add(ARouter.getInstance().build("/home/route/JINDU_PAGE").navigation() as Fragment)
        mFragments.add(ARouter.getInstance().build("/zhuanzhu/route/FRAGMENT_ZHUANZHU_SETTING").navigation() as Fragment)
        mFragments.add(ARouter.getInstance().build("/home/route/MINE_PAGE").navigation() as Fragment)
        // lastIndex is still 0 here, so the current and target fragments are the same one.
        setFragmentPosition(0)
    }
    private fun initBottomNavigation() {
        binding.bottomNavigationView.setOnNavigationItemSelectedListener { item: MenuItem ->
            when (item.itemId) {
                R.id.menu_shouye -> {
                    setFragmentPosition(0)
                }
                R.id.menu_jindu -> {
                    setFragmentPosition(1)
                }
                R.id.menu_zhuanzhu -> {
                    setFragmentPosition(2)
                }
                R.id.menu_mine -> {
                    setFragmentPosition(3)
                }
                else -> setFragmentPosition(0)
            }
            // Returning true marks the tapped item as selected; unknown ids fall back to tab 0.
            true
        }
    }
    private fun setFragmentPosition(position: Int) {
        val ft = supportFragmentManager.beginTransaction()
        val target = mFragments[position]
        val current = mFragments[lastIndex]
        // lastIndex is set before the commit, so it already names the target tab; when current
        // equals target, the later show in the same transaction cancels the hide.
        lastIndex = position
        ft.hide(current)
        if (!target.isAdded) {
            supportFragmentManager.beginTransaction().remove(target).commit()
            ft.add(R.id.ll_frameLayout, target)
        }
        ft.show(target)
        // State loss is allowed so a tab switch after the state is saved does not throw.
        ft.commitAllowingStateLoss()
    }
    private fun checkAppUpdate() {
        if (SwitchKeyUtils.getAppUpdateStatus()) {
            val dialog = CommonTipsDialog(
                this,
                "您好，因产品系统更新，为保证您的正常使用，请更新至最新版本！","取消","更新"
            )
            dialog.setConfirmListener {
                PublicFunction.goComment(this)
                finish()
            }
            dialog.setCancelListener {
                finish()
            }
            // Back cannot dismiss the dialog; either button finishes the activity, and confirm
            // first calls goComment.
            dialog.setCancelable(false)
            dialog.show()
        }
    }
}
