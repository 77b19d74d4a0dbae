/*
 * Binds a two-item list through the bindAdapter extension with header and footer bindings. It
 * checks the four positions, their view types, their titles and which taps reach the callbacks.
 * The header takes position 0, so a row at position p is bound with data index p - 1. Taps on the
 * header or footer reach no callback.
 */
package com.zaltabex.libbasecoreui.recycler

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sy.module_permission_center_hmy.databinding.ModulePermissionItemSettingBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BindAdapterTest {

    @Test
    fun headerAndFooterShiftRowsAndClicksReachTheRowsItemAndDataIndex() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val recycler = RecyclerView(activity)
        activity.setContentView(recycler)
        val header = ModulePermissionItemSettingBinding.inflate(activity.layoutInflater).apply { tvTitle.text = "头" }
        val footer = ModulePermissionItemSettingBinding.inflate(activity.layoutInflater).apply { tvTitle.text = "尾" }
        val clicks = mutableListOf<String>()
        val adapter = recycler.bindAdapter<String, ModulePermissionItemSettingBinding>(list = listOf("隐私政策", "用户协议")) {
            headerViewBinding = header
            footerViewBinding = footer
            onBindView { row, item, index -> row.tvTitle.text = "$index $item" }
            onItemClick { _, item, index -> clicks += "click $index $item" }
            mOnItemLongClick = { _, item, index -> clicks += "long $index $item" }
        }
        // Measuring and laying out by hand makes the RecyclerView create its four children, in
        // position order, without a frame pass.
        recycler.measure(0, 0)
        recycler.layout(0, 0, 1080, 1920)

        assertEquals(4, adapter.itemCount)
        assertEquals(listOf(adapter.typeHeader, adapter.typeNormal, adapter.typeNormal, adapter.typeFooter),
            (0..3).map { adapter.getItemViewType(it) })
        assertEquals(listOf("头", "0 隐私政策", "1 用户协议", "尾"), (0..3).map { title(recycler, it) })

        // Child 2 is data index 1 and child 1 is index 0; the header and footer clicks add
        // nothing, so exactly two entries are recorded.
        recycler.getChildAt(2).performClick()
        recycler.getChildAt(1).performLongClick()
        recycler.getChildAt(0).performClick()
        recycler.getChildAt(3).performClick()
        assertEquals(listOf("click 1 用户协议", "long 0 隐私政策"), clicks)
    }

    private fun title(recycler: RecyclerView, position: Int) =
        recycler.getChildAt(position).findViewById<TextView>(com.sy.module_permission_center_hmy.R.id.tvTitle)!!.text.toString()
}
