package com.zaltabex.module_user.dialog;

import android.app.Dialog;
import android.content.Context;

/** The pay-channel chooser; the VIP page picks the channel on the page itself. */
public class SelectPayWaysDialog extends Dialog {
    public SelectPayWaysDialog(Context context) {
        super(context);
    }
}
