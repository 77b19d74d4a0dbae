/*
 * Hosts the focus settings screen: the view model and binding come from the base activity's
 * factory methods, and initView looks up the fragment registered under the settings route and
 * places it in the fragment container.
 */
package com.zenvatro.module_zhuanzhu.ui

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2
import com.zaltabex.module_route.ZhuanZhuModuleRoute
import com.zenvatro.module_zhuanzhu.R
import com.zenvatro.module_zhuanzhu.databinding.ActivityZhuanZhuSettingBinding
import com.zenvatro.module_zhuanzhu.model.ZhuanZhuModel

class ZhuanZhuSettingActivity :
    BaseViewModelActivity2<ZhuanZhuModel, ActivityZhuanZhuSettingBinding>() {

    override fun createViewModel(): ZhuanZhuModel {
        return ZhuanZhuModel()
    }

    override fun createViewBinding(): ActivityZhuanZhuSettingBinding {
        return ActivityZhuanZhuSettingBinding.inflate(layoutInflater)
    }

    override fun initView() {
        val fragment = ARouter.getInstance().build(ZhuanZhuModuleRoute.FRAGMENT_ZHUANZHU_SETTING)
            .navigation()
        // When navigation yields null the container is left empty; otherwise the result must be an
        // androidx Fragment or the cast throws.
        if (fragment != null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.fragmentContainer, fragment as Fragment)
            transaction.commit()
        }
    }

}
