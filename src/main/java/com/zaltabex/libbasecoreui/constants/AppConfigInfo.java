package com.zaltabex.libbasecoreui.constants;

/** App-wide settings. */
public class AppConfigInfo {
    /** Backend host (empty: the app has no backend); this machine, where the backend stand-in answers in process. */
    public static String HTTP_HOST = "http://localhost/";
    /** Whether the purchase and subscription notices are listed (the app sells VIP and a subscription). */
    public static boolean isShowBuyAgreement = true;
    /**
     * Public and not final, so any code can change these at runtime.
     */
    public static boolean isShowSubscribeAgreement = true;

    public static final String PAY_CHANNEL_ZFB = "zfb";
    public static final String PAY_CHANNEL_WECHAT = "wechat";

    /**
     * Not final and shared app-wide, so they can be assigned at runtime.
     */
    public static String WECHAT_APP_ID = "";
    public static String WECHAT_APP_SECRET = "";
}
