/*
 * Holds one permission row: label, icon, description, granted state, key.
 */
package com.sy.module_permission_center_hmy.entity

data class PermissionData(
    val name: String,
    val icon:Int,
    val describe:String,
    val switch:Boolean,
    val permissionStr:String
)
