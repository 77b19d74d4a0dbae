/*
 * Keeps the signed-in user as one JSON string in MMKV and answers login and membership questions
 * from it. Each query reads and parses the stored JSON again through getUserInfoEntity, so a save
 * or clear is seen by the next call. Login means a non-empty token; membership is judged from
 * vip_type and vip_expire_time against the current clock.
 */
package com.zaltabex.libbasecoreui.user;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.zaltabex.lib_data.entity.user.UserInfoEntity;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;

/** The signed-in user, kept in MMKV as JSON under one key. */
public class UserInfoUtils {
    private static final String KEY_USER_INFO = "base_user_info";
    /**
     * Milliseconds in one day, used to turn the time left into whole days.
     */
    private static final long DAY_MS = 24L * 60 * 60 * 1000;
    private static final UserInfoUtils INSTANCE = new UserInfoUtils();
    private final Gson gson = new Gson();

    private UserInfoUtils() {
    }

    public static UserInfoUtils getInstance() {
        return INSTANCE;
    }

    public void saveUserInfoEntity(UserInfoEntity entity) {
        MmkvUtils.save(KEY_USER_INFO, gson.toJson(entity));
    }

    public void clearUserInfo() {
        MmkvUtils.remove(KEY_USER_INFO);
    }

    /** The stored user, or null when nobody is signed in. */
    public UserInfoEntity getUserInfoEntity() {
        // A missing key and an empty stored string are both treated as "no user".
        String json = MmkvUtils.get(KEY_USER_INFO, "");
        return TextUtils.isEmpty(json) ? null : gson.fromJson(json, UserInfoEntity.class);
    }

    private UserInfoEntity.UserInfo getUserInfo() {
        UserInfoEntity entity = getUserInfoEntity();
        return entity == null ? null : entity.getUserInfo();
    }

    public boolean isLogin() {
        UserInfoEntity entity = getUserInfoEntity();
        return entity != null && !TextUtils.isEmpty(entity.getToken());
    }

    public boolean isVip() {
        UserInfoEntity.UserInfo info = getUserInfo();
        // Type 4 counts as lifetime and needs no expiry. Any other type is VIP only while
        // vip_expire_time, compared with currentTimeMillis as epoch milliseconds, lies in the
        // future.
        return isLogin() && info != null
                && (info.getVip_type() == 4 || info.getVip_expire_time() > System.currentTimeMillis());
    }

    /**
     * Unlike isVip, this does not check isLogin, so a stored entity without a token can still give
     * true.
     */
    public boolean isForeverVip() {
        UserInfoEntity.UserInfo info = getUserInfo();
        return info != null && info.getVip_type() == 4;
    }

    public boolean isPhoneNum() {
        UserInfoEntity.UserInfo info = getUserInfo();
        return info != null && !TextUtils.isEmpty(info.getPhone());
    }

    /** The member type's name, e.g. "年度会员"; "非会员" when not VIP. */
    public String getVipNameByType() {
        UserInfoEntity.UserInfo info = getUserInfo();
        if (info == null || !isVip()) {
            return "非会员";
        }
        switch (info.getVip_type()) {
            case 1:
                return "月度会员";
            case 2:
                return "季度会员";
            case 3:
                return "年度会员";
            case 4:
                return "永久会员";
            case 101:
                return "连续包月会员";
            case 102:
                return "连续包季会员";
            case 103:
                return "连续包年会员";
            default:
                return "会员";
        }
    }

    /** Days of membership left, e.g. "30天" (a started day counts); "永久" for a lifetime member. */
    public String getShowVipDaysByType() {
        UserInfoEntity.UserInfo info = getUserInfo();
        if (info == null || !isVip()) {
            return "0天";
        }
        if (info.getVip_type() == 4) {
            return "永久";
        }
        long left = info.getVip_expire_time() - System.currentTimeMillis();
        // Rounds up. With 30.2 days left, (left + DAY_MS - 1) / DAY_MS gives 31, and 1 ms left
        // still shows 1天.
        return ((left + DAY_MS - 1) / DAY_MS) + "天";
    }
}
