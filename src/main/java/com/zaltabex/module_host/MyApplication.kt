/*
 * Runs when the process starts. It sets up the utility library, MMKV and the database, saves the
 * backend's switch config, and then builds ARouter's routes. initRouter registers ARouter's own
 * table classes through reflection and initialises ARouter. It then adds the routes listed in this
 * class, one route group per first path segment.
 */
package com.zaltabex.module_host

import android.app.Application
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.sy.module_permission_center_hmy.PermissionManagerActivity
import com.sy.module_permission_center_hmy.PersonalAdManagerActivity
import com.sy.module_permission_center_hmy.PrivacySettingActivity
import com.sy.module_permission_center_hmy.UserInfoActivity
import com.tencent.mmkv.MMKV
import com.zaltabex.backend.Backend
import com.zaltabex.backend.SignInStandInActivity
import com.zaltabex.lib_data.database.DaoManager
import com.zaltabex.lib_provider.ProviderManager
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils
import com.zaltabex.module_home.jidu.JinDuFragment
import com.zaltabex.module_home.setting.MySettingActivity
import com.zaltabex.module_home.shouye.ShouyePageFragment
import com.zaltabex.module_route.ZhuanZhuModuleRoute
import com.zaltabex.module_user.activity.UserCenterActivity
import com.zaltabex.module_user.activity.vip.OpenVipActivity
import com.zaltabex.module_user.provider.UserModuleProvider
import com.zenvatro.module_zhuanzhu.ui.ZhuanZhuSettingActivity
import com.zenvatro.module_zhuanzhu.ui.ZhuanZhuSettingFragment
import com.zenvatro.module_zhuanzhu.ui.ZhuanZhuStartActivity

/**
 * The app's start: initialises the libraries the modules use and registers every route they navigate to.
 */
open class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        MMKV.initialize(this)
        DaoManager.getInstance().init(this)
        SwitchKeyUtils.saveSwitchConfig(Backend.switchConfig())
        initRouter()
    }

    private fun initRouter() {
        // ARouter finds its route tables by scanning the APK's dex files, or through the register calls its
        // Gradle plugin writes; this build has neither, so its own tables are registered here the same way.
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        // register is private in LogisticsCenter, so access is opened before invoking it. It is
        // static, which is why the receiver passed is null.
        register.isAccessible = true
        // The backslashes escape the dollar signs, so Kotlin doesn't read them as string
        // templates; the class name keeps its literal $$ parts.
        register.invoke(null, "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$arouterapi")
        register.invoke(null, "com.alibaba.android.arouter.routes.ARouter\$\$Providers\$\$arouterapi")
        // init runs after both register calls, and the route groups are added only after init,
        // through getInstance().
        ARouter.init(this)
        // The group is the first path segment. For example, "/home/route/HOME_PAGE".split("/")
        // gives "", "home", "route", "HOME_PAGE", so index 1 is "home" and the three home routes
        // form one group. Every path needs a leading slash and a segment after it, or index 1 does
        // not exist.
        routes.groupBy { it.first.split("/")[1] }.forEach { (group, list) ->
            ARouter.getInstance().addRouteGroup { atlas ->
                list.forEach { (path, type, cls) ->
                    atlas[path] = RouteMeta.build(type, cls, path, group, null, -1, Int.MIN_VALUE)
                }
            }
        }
    }

    /**
     * Each triple is a path, a route type and a target class. Two paths can share a target: login
     * and account deletion both open SignInStandInActivity. Although declared below initRouter,
     * this property is initialised during construction, before onCreate runs.
     */
    private val routes = listOf(
        Triple("/home/route/HOME_PAGE", RouteType.FRAGMENT, ShouyePageFragment::class.java),
        Triple("/home/route/JINDU_PAGE", RouteType.FRAGMENT, JinDuFragment::class.java),
        Triple("/home/route/MINE_PAGE", RouteType.FRAGMENT, MySettingActivity::class.java),
        Triple(ZhuanZhuModuleRoute.FRAGMENT_ZHUANZHU_SETTING, RouteType.FRAGMENT, ZhuanZhuSettingFragment::class.java),
        Triple(ZhuanZhuModuleRoute.ACTIVITY_ZHUANZHU_START, RouteType.ACTIVITY, ZhuanZhuStartActivity::class.java),
        Triple(ZhuanZhuModuleRoute.ACTIVITY_ZHUANZHU_SETTING, RouteType.ACTIVITY, ZhuanZhuSettingActivity::class.java),
        Triple("/PermissionCenter/route/PRIVACY_SETTING_ACTIVITY", RouteType.ACTIVITY, PrivacySettingActivity::class.java),
        Triple("/PermissionCenter/route/USER_INFO_ACTIVITY", RouteType.ACTIVITY, UserInfoActivity::class.java),
        Triple("/PermissionCenter/route/PERMISSION_MANAGER_ACTIVITY", RouteType.ACTIVITY, PermissionManagerActivity::class.java),
        Triple("/PermissionCenter/route/PERSONAL_AD_MANAGER_ACTIVITY", RouteType.ACTIVITY, PersonalAdManagerActivity::class.java),
        Triple("/usermodule/route/USER_OPEN_VIP_ACTIVITY", RouteType.ACTIVITY, OpenVipActivity::class.java),
        Triple("/usermodule/route/USER_INFO_ACTIVITY", RouteType.ACTIVITY, UserCenterActivity::class.java),
        Triple("/usermodule/route/USER_LOGIN", RouteType.ACTIVITY, SignInStandInActivity::class.java),
        Triple("/usermodule/route/USER_DELETE_ACCOUNT", RouteType.ACTIVITY, SignInStandInActivity::class.java),
        Triple(ProviderManager.USER_MODULE_PROVIDER, RouteType.PROVIDER, UserModuleProvider::class.java),
    )
}
