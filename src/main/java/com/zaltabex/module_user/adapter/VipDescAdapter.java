package com.zaltabex.module_user.adapter;

/** The VIP benefits list; the VIP page names it but shows its benefits in its layout. */
public class VipDescAdapter {
}
