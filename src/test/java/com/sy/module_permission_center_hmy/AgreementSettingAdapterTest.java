/*
 * Exercises AgreementSettingAdapter with a header row. The BindViewAdapterConfig callbacks write
 * the index and item into each row and record clicks. The list is submitted and the main looper
 * idled, then texts and events are read back by adapter position. Positions count the header but
 * callbacks receive the data index, so adapter position 2 is data index 1.
 */
package com.sy.module_permission_center_hmy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sy.module_permission_center_hmy.databinding.ModulePermissionItemSettingBinding;
import com.zaltabex.libbasecoreui.recycler.BindViewAdapterConfig;
import com.zaltabex.libbasecoreui.recycler.DefaultDiffCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

/** The shared behaviour of AgreementSettingAdapter and its twins (PermissionManager…, UserInfoManager…). */
@RunWith(RobolectricTestRunner.class)
public class AgreementSettingAdapterTest {

    @Test
    public void bindsRowsAndForwardsClicksWithTheDataIndexBehindTheHeader() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView recycler = new RecyclerView(activity);
        activity.setContentView(recycler);
        List<String> events = new ArrayList<>();
        BindViewAdapterConfig<String, ModulePermissionItemSettingBinding> config = new BindViewAdapterConfig<>();
        config.onBindView((row, item, index) -> {
            // Writing "index:item" into the row lets the click callback show that it sees the
            // row's bound text, not just the item.
            row.tvTitle.setText(index + ":" + item);
            return Unit.INSTANCE;
        });
        config.onItemClick((row, item, index) -> {
            events.add("click " + index + " " + item + " " + row.tvTitle.getText());
            return Unit.INSTANCE;
        });
        config.setMOnItemLongClick((row, item, index) -> {
            events.add("long " + index + " " + item);
            return Unit.INSTANCE;
        });

        AgreementSettingAdapter adapter = new AgreementSettingAdapter(recycler, config, new DefaultDiffCallback<>());
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        recycler.setAdapter(adapter);
        ModulePermissionItemSettingBinding header = ModulePermissionItemSettingBinding.inflate(LayoutInflater.from(activity));
        header.tvTitle.setText("header");
        // The header occupies adapter position 0 and never reaches the callbacks, so the later
        // click on it must add no event.
        adapter.addHeader(header);
        adapter.submitList(Arrays.asList("隐私政策", "用户协议"));
        // Idling lets the submitted list and the layout pass settle before items are counted and
        // view holders looked up.
        ShadowLooper.idleMainLooper();

        assertEquals(3, adapter.getItemCount());
        assertEquals("header", title(recycler, 0));
        assertEquals("0:隐私政策", title(recycler, 1));
        assertEquals("1:用户协议", title(recycler, 2));

        recycler.findViewHolderForAdapterPosition(2).itemView.performClick();
        // performLongClick returns true only when a long-click listener consumed the event, so
        // this checks the listener was attached.
        assertTrue(recycler.findViewHolderForAdapterPosition(1).itemView.performLongClick());
        recycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(Arrays.asList("click 1 用户协议 1:用户协议", "long 0 隐私政策"), events);
    }

    private static String title(RecyclerView recycler, int position) {
        return ((TextView) recycler.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tvTitle))
                .getText().toString();
    }
}
