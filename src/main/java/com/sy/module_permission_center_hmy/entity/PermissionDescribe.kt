package com.sy.module_permission_center_hmy.entity

import android.Manifest

/**
 * 清单中申请的每个权限的用途说明，以权限名为键
 */
fun getPermissionDescribeStr(): Map<String, String> = mapOf(
    Manifest.permission.INTERNET to "用于连接网络，登录账号、同步会员信息和加载页面内容。",
    Manifest.permission.ACCESS_NETWORK_STATE to "用于获取网络连接状态，判断当前网络是否可用。",
    Manifest.permission.READ_EXTERNAL_STORAGE to "用于读取设备存储中的文件，例如读取您导出的个人信息文件。",
    Manifest.permission.WRITE_EXTERNAL_STORAGE to "用于向设备存储写入文件，例如将个人信息导出保存到下载目录。"
)
