package com.zaltabex.module_user.dialog;

/** The pay-channel chooser; the VIP page names it but picks the channel on the page itself. */
public class SelectPayWaysDialog {
}
