package com.zaltabex.libbasecoreui.utils;

public class PrivacyConstantsUtils {
    /** The agreement pages; each is an HTML file in the app's assets. */
    public enum ProtocolType {
        /**
         * The title is shown in the action bar. The page is a file name under assets, loaded
         * through getUrl by PrivacyWebActivity.
         */
        PRIVACY("隐私政策", "privacy.html"),
        USER_PROTOCOL("用户协议", "user_protocol.html"),
        BUY_PROTOCOL("购买须知", "buy_protocol.html"),
        SUBSCRIBE_PROTOCOL("订阅须知", "subscribe_protocol.html");

        private final String title;
        private final String page;

        ProtocolType(String title, String page) {
            this.title = title;
            this.page = page;
        }

        public String getTitle() {
            return title;
        }

        /** The page's address, e.g. file:///android_asset/privacy.html. */
        public String getUrl() {
            return "file:///android_asset/" + page;
        }
    }
}
