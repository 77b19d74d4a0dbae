/*
 * A static screen that tells the user how to reach customer service. start opens it through
 * JumpActivityUtils, and onCreate inflates its layout, makes the status bar white and writes the
 * title into the shared action bar.
 */
package com.zaltabex.libbasecoreui.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.zaltabex.libbasecoreui.R;
import com.zaltabex.libbasecoreui.utils.JumpActivityUtils;
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils;
import com.zaltabex.libbasecoreui.widget.MyActionBar;

/** Tells how to reach customer service. */
public class CustomerServiceActivity extends AppCompatActivity {
    /**
     * Any Context works here, because JumpActivityUtils adds FLAG_ACTIVITY_NEW_TASK when the
     * context is not an Activity.
     */
    public static void start(Context context) {
        JumpActivityUtils.goNormalActivity(context, CustomerServiceActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_activity_customer_service);
        MyStatusBarUtils.setStatusBar(this, "#FFFFFF");
        MyActionBar actionBar = findViewById(R.id.base_action_bar);
        actionBar.setTitle(getString(R.string.base_customer_service_title));
    }
}
