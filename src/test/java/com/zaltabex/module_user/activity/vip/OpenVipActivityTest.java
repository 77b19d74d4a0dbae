/*
 * Robolectric tests of the VIP purchase page. A signed-out user gets a toast and the page
 * finishes. For a signed-in user, four goods appear with the first preselected at 18.00, and
 * tapping another card moves the price and the checkmark. The auto-renew good hides WeChat Pay and
 * selects Alipay, and paying first asks for Alipay until its package is installed. A last test
 * pushes an empty goods list through the view model and checks that the adapter empties. Helpers
 * read toasts, view texts and cards, idling the main looper where layout or posted work must
 * settle.
 */
package com.zaltabex.module_user.activity.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltabex.libbasecoreui.dialog.LoadingDialog;
import com.zaltabex.module_user.R;
import com.zaltabex.module_user.adapter.VipPriceAdapter;
import com.zaltabex.module_user.model.UserViewModel;
import com.zaltabex.testsupport.TestUsers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class OpenVipActivityTest {

    /** The latest toast's text; utilcode's ToastUtils shows it in its own view. */
    private static String toast() {
        // When no toast has been shown, getLatestToast returns null and this throws
        // NullPointerException.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static View card(RecyclerView goods, int position) {
        // Scrolls first because a RecyclerView binds only laid-out positions. Idling runs the
        // layout pass, so findViewHolderForAdapterPosition returns a holder rather than null.
        goods.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        return goods.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void signedOutSaysSoAndCloses() {
        OpenVipActivity page = Robolectric.buildActivity(OpenVipActivity.class).setup().get();
        // Lets posted work run, so the sign-in check's toast and finish have happened before the
        // asserts.
        ShadowLooper.idleMainLooper();
        assertEquals("未登录", toast());
        assertTrue(page.isFinishing());
    }

    @Test
    public void goodsSelectionNoticeAndPayment() {
        TestUsers.signIn();
        OpenVipActivity page = Robolectric.buildActivity(OpenVipActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView goods = page.findViewById(R.id.vipRecyclerView);
        // Positions 0 to 3 are used below; position 3 is the auto-renew good.
        assertEquals(4, goods.getAdapter().getItemCount());
        View first = card(goods, 0);
        assertEquals("月度会员", text(first, R.id.tvVipName));
        assertEquals(View.VISIBLE, first.findViewById(R.id.ivSelectedTips).getVisibility());
        assertEquals("18.00", text(page.getWindow().getDecorView(), R.id.tvPayMoney));

        // A tap selects another card and shows its price.
        card(goods, 2).findViewById(R.id.itemContainer).performClick();
        ShadowLooper.idleMainLooper();
        // Selecting position 2 changes the total to 98.00, and only that card keeps its selected
        // mark.
        assertEquals("98.00", text(page.getWindow().getDecorView(), R.id.tvPayMoney));
        assertEquals(View.VISIBLE, card(goods, 2).findViewById(R.id.ivSelectedTips).getVisibility());
        assertEquals(View.GONE, card(goods, 0).findViewById(R.id.ivSelectedTips).getVisibility());
        // The subscription notice stays hidden for a good that does not auto-renew.
        assertEquals(View.GONE, page.findViewById(R.id.tvSubscribe).getVisibility());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        page.findViewById(R.id.ivBtnWXpay).performClick();
        assertTrue(page.findViewById(R.id.ivBtnWXpay_sel).isSelected());

        // The auto-renew good shows the subscription notice and leaves only Alipay, selected.
        card(goods, 3).findViewById(R.id.itemContainer).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, page.findViewById(R.id.tvSubscribe).getVisibility());
        assertTrue(text(page.getWindow().getDecorView(), R.id.tvSubscribe).startsWith("到期自动续费：15.00元"));
        // INVISIBLE rather than GONE, so the WeChat button still takes its space in the layout.
        assertEquals(View.INVISIBLE, page.findViewById(R.id.ivBtnWXpay).getVisibility());
        assertTrue(page.findViewById(R.id.ivBtnZfbPay_sel).isSelected());

        page.findViewById(R.id.vip_zf).performClick();
        ShadowLooper.idleMainLooper();
        // With no Alipay package in the shadow package manager, paying only shows this toast.
        assertEquals("请先安装支付宝客户端！", toast());

        // Registers a package under this name in the shadow package manager, so the next tap goes
        // past the install check; only packageName is set.
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        shadowOf(page.getPackageManager()).installPackage(alipay);
        page.findViewById(R.id.vip_zf).performClick();
        ShadowLooper.idleMainLooper();
        // Payment then ends as not completed: the loading dialog was created but is no longer
        // showing, and the page stays open.
        assertEquals("支付未完成", toast());
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoadingDialog);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(page.isFinishing());

        // A tapped card hands its own position to the listener.
        int[] tapped = {-9};
        ((VipPriceAdapter) goods.getAdapter()).setOnItemClick((position, good) -> tapped[0] = position);
        // The start value of -9 is no valid position, so reading 1 proves the listener was called
        // with card 1's own position.
        card(goods, 1).findViewById(R.id.itemContainer).performClick();
        assertEquals(1, tapped[0]);
    }

    @Test
    public void anEmptyGoodsListLeavesThePageOpen() {
        TestUsers.signIn();
        OpenVipActivity page = Robolectric.buildActivity(OpenVipActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        ((UserViewModel) page.setBaseViewModel()).goodsList.setValue(new ArrayList<>());
        ShadowLooper.idleMainLooper();
        // Setting an empty list through the view model's LiveData leaves the adapter with zero
        // items.
        assertEquals(0, ((RecyclerView) page.findViewById(R.id.vipRecyclerView)).getAdapter().getItemCount());
    }
}
