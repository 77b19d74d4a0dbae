/*
 * Holds the signed-in account's token beside a nested UserInfo record. Every field has a plain
 * getter and setter, and nothing is validated or derived. Whether the user is a VIP must be worked
 * out by callers from vip_type and vip_expire_time.
 */
package com.zaltabex.lib_data.entity.user;

import java.util.List;

/**
 * The signed-in account: its token and its user info.
 */
public class UserInfoEntity {
    private String token;
    /**
     * Stays null until set, so callers must check it before reading any user fields.
     */
    private UserInfo userInfo;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * phone is empty for a WeChat account, whose login records are in login_list. vip_type 0 is not VIP
     * (else as GoodsEntity's vip_type); vip_expire_time is epoch ms, 0 when none.
     */
    public static class UserInfo {
        private long user_id;
        private String phone;
        private String user_name;
        private String share_id;
        /**
         * The getter and setter pass the list itself, not a copy, so a change made through either
         * is seen by this object.
         */
        private List<String> login_list;
        private int vip_type;
        /**
         * This value is in the same unit as System.currentTimeMillis(), so the two can be compared
         * directly to tell whether the expiry time has passed.
         */
        private long vip_expire_time;

        public long getUser_id() {
            return user_id;
        }

        public void setUser_id(long user_id) {
            this.user_id = user_id;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getShare_id() {
            return share_id;
        }

        public void setShare_id(String share_id) {
            this.share_id = share_id;
        }

        public List<String> getLogin_list() {
            return login_list;
        }

        public void setLogin_list(List<String> login_list) {
            this.login_list = login_list;
        }

        public int getVip_type() {
            return vip_type;
        }

        public void setVip_type(int vip_type) {
            this.vip_type = vip_type;
        }

        public long getVip_expire_time() {
            return vip_expire_time;
        }

        public void setVip_expire_time(long vip_expire_time) {
            this.vip_expire_time = vip_expire_time;
        }
    }
}
