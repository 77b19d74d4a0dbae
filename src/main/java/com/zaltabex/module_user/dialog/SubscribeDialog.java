/*
 * A plain Dialog that sets its layout in onCreate with no title bar. Its OK button only dismisses
 * it.
 */
package com.zaltabex.module_user.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import com.zaltabex.module_user.R;

/** The auto-renew subscription notice, closed by its OK button. */
public class SubscribeDialog extends Dialog {

    public SubscribeDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android refuses window features once content is
        // added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.user_dialog_subscribe);
        findViewById(R.id.user_tv_subscribe_ok).setOnClickListener(v -> dismiss());
    }
}
