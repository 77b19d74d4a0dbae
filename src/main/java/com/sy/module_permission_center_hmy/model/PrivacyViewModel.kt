/*
 * Builds the permission rows shown to the user and exports a given user-info string as a text
 * file. getPermissionInfo reads the app's requested permissions and resolves each one's group for
 * the running Android version. It keeps one row per group plus the special permissions, and fills
 * in name, icon, description and granted state, the last through getPermissionSwitch. saveUserInfo
 * writes the string into the public Downloads folder, through MediaStore from Q on and through a
 * plain file plus a media scan before that, with a loading indicator and a result toast around the
 * work.
 */
package com.sy.module_permission_center_hmy.model

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.webkit.MimeTypeMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2
import com.permissionx.guolindev.R
import com.permissionx.guolindev.dialog.allSpecialPermissions
import com.permissionx.guolindev.dialog.permissionMapOnQ
import com.permissionx.guolindev.dialog.permissionMapOnR
import com.permissionx.guolindev.dialog.permissionMapOnS
import com.sy.module_permission_center_hmy.entity.PermissionData
import com.sy.module_permission_center_hmy.entity.getPermissionDescribeStr
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PrivacyViewModel :BaseViewModel2(){
    /**
     * Returns a LiveData that emits once, after the whole list is built, with rows in the order of
     * requestedPermissions.
     */
    fun getPermissionInfo(context: Context): LiveData<List<PermissionData>> = liveData<List<PermissionData>> {
        val permissionList = ArrayList<PermissionData>()
        // Any exception inside, such as a null group passed to getPermissionGroupInfo, ends the
        // loop early; the rows gathered so far are still emitted below.
        runCatching {
            val sdkInt = Build.VERSION.SDK_INT
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS)
            // Null when the app requests no permissions, which yields an empty list.
            val permissions: Array<String>? = packageInfo.requestedPermissions
            permissions?.forEach {
                // 自定义权限的分组可能为null
                val group: String? = when {
                    // Below Q the group comes from the platform's own permission info (none for a
                    // permission that platform does not define); from Q on, lookup tables are used
                    // instead, and versions above S reuse the S table.
                    sdkInt < Build.VERSION_CODES.Q -> {
                        // Wrapped on its own so a lookup failure gives a null group here rather
                        // than reaching the outer catch and stopping the whole list.
                        runCatching { context.packageManager.getPermissionInfo(it, 0).group }.getOrNull()
                    }
                    sdkInt == Build.VERSION_CODES.Q -> {
                        permissionMapOnQ[it]
                    }
                    sdkInt == Build.VERSION_CODES.R -> {
                        permissionMapOnR[it]
                    }
                    sdkInt == Build.VERSION_CODES.S -> {
                        permissionMapOnS[it]
                    }
                    else -> {
                        permissionMapOnS[it]
                    }
                }
                // A permission passes if it is special and not yet listed under its own name, or
                // if it has a group not yet listed. For example, the first permission with group G
                // adds a row keyed G; a later permission of group G finds a row whose
                // permissionStr is G and is skipped.
                if (!(allSpecialPermissions.contains(it) && permissionList.none { p -> p.permissionStr == it })) {
                    if (!(group != null && permissionList.none { p -> p.permissionStr == group })) {
                        return@forEach
                    }
                }
                //取权限描述，或者权限分组的说明
                val describe = getPermissionDescribeStr()[it] ?: context.getString(context.packageManager.getPermissionGroupInfo(group!!, 0).descriptionRes)

                // Read once, when the list is built.
                val switch = getPermissionSwitch(it,context)
                val name: String
                val iconId: Int
                //特殊权限单独写
                when(it){
                    Manifest.permission.REQUEST_INSTALL_PACKAGES -> {
                        name = "安装未知应用"
                        iconId = R.drawable.permissionx_ic_install
                    }
                    Manifest.permission.MANAGE_EXTERNAL_STORAGE -> {
                        name = "所有文件访问权限"
                        iconId = R.drawable.permissionx_ic_storage
                    }
                    Manifest.permission.SYSTEM_ALERT_WINDOW -> {
                        name = "显示在其他应用的上层"
                        iconId = R.drawable.permissionx_ic_alert
                    }
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION -> {
                        name = "后台访问位置信息"
                        iconId = R.drawable.permissionx_ic_location
                    }
                    Manifest.permission.WRITE_SETTINGS -> {
                        name = "修改系统设置"
                        iconId = R.drawable.permissionx_ic_setting
                    }
                    else -> {
                        // 其他权限取权限分组的名称和图标
                        name = context.getString(context.packageManager.getPermissionGroupInfo(group!!, 0).labelRes)
                        // The group info is fetched again for the icon, a resource id that is 0
                        // when the group defines none.
                        iconId = context.packageManager.getPermissionGroupInfo(group!!, 0).icon

                    }
                }
                // Keying by the group when there is one is what the duplicate check above relies
                // on; a special permission without a group is keyed by its own name.
                val permissionInfo = PermissionData(name, icon = iconId, describe = describe!!,switch = switch, permissionStr =  group ?: it)
                permissionList.add(permissionInfo)
            }

        }
        // Runs even when the loop stopped early or nothing matched, so observers receive one list,
        // possibly empty.
        emit(permissionList)

    }

    /**
     * Special permissions are not covered by the normal runtime grant check, so each one is tested
     * through its own platform API and reported false on versions before that API exists; every
     * other permission goes through PermissionUtils.isGranted.
     */
    private fun getPermissionSwitch(permission: String?,context: Context):Boolean {
        return when(permission){
            Manifest.permission.MANAGE_EXTERNAL_STORAGE->{
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                    Environment.isExternalStorageManager()
                }else{
                    false
                }
            }
            Manifest.permission.SYSTEM_ALERT_WINDOW->{
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                    Settings.canDrawOverlays(context)
                }else{
                    false
                }
            }
            Manifest.permission.REQUEST_INSTALL_PACKAGES->{
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                    context.packageManager.canRequestPackageInstalls()
                }else{
                    false
                }
            }
            Manifest.permission.WRITE_SETTINGS->{
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                    Settings.System.canWrite(context)
                }else{
                    false
                }
            }
            else->{
                PermissionUtils.isGranted(permission)
            }
        }

    }

    /**
     * Starts a coroutine and returns its Job; hideLoading runs on both success and failure, so the
     * loading state is always cleared.
     */
    fun saveUserInfo(context: Context, userInfoStr:String): Job = launch {
        showLoading()
        runCatching {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val values = ContentValues().apply {
                    // The millisecond timestamp in the name keeps repeated saves from colliding.
                    put(MediaStore.MediaColumns.DISPLAY_NAME, "个人信息${System.currentTimeMillis()}.txt")
                    put(
                        MediaStore.MediaColumns.MIME_TYPE,
                        MimeTypeMap.getSingleton().getMimeTypeFromExtension("txt")
                    )
                    put(MediaStore.MediaColumns.TITLE, context.applicationContext.packageName)
                    // RELATIVE_PATH, available from Q, places the new entry under Downloads in
                    // shared storage.
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
                }
                // insert creates the entry first, then the bytes are streamed into its URI;
                // toByteArray encodes as UTF-8, and use closes the stream even if write throws.
                val uri = context.contentResolver.insert(MediaStore.Files.getContentUri("external"), values)?.also {
                    context.contentResolver.openOutputStream(it)?.use { stream -> stream.write(userInfoStr.toByteArray()) }
                }
            } else {
                // Before Q the file goes straight into the public Downloads directory, which needs
                // write access to external storage.
                val targetFile = File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                        .toString(),
                    "个人信息${System.currentTimeMillis()}.txt"
                )
                // createNewFile returns false instead of failing when the name already exists, and
                // FileOutputStream then overwrites that file.
                targetFile.createNewFile()
                FileOutputStream(targetFile).use {
                    it.write(userInfoStr.toByteArray())
                    it.flush()
                }
                // The scan registers the new file with the media store so other apps can see it;
                // with a null callback there is no signal when it finishes.
                MediaScannerConnection.scanFile(
                    context, arrayOf(targetFile.absolutePath), arrayOf(
                        MimeTypeMap.getSingleton().getMimeTypeFromExtension("txt")
                    ), null
                )
            }
        }.onSuccess {
            // Shows only the directory constant's name, not a full path.
            ToastUtils.showShort("个人信息以保存到${Environment.DIRECTORY_DOWNLOADS}")
            hideLoading()
        }.onFailure {
            // Failures from either branch end up here, and the message is only logged at debug
            // level.
            hideLoading()
            ToastUtils.showShort("保存个人信息失败")
            LogUtils.d("保存用户信息失败:${it.message} ")
        }
    }




}
