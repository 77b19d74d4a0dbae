// Stand-in for the app maker's server (its sign-in, user info, goods, payment and feedback): in memory, no network.
package com.zaltabex.backend;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zaltabex.lib_data.entity.goods.GoodsEntity;
import com.zaltabex.lib_data.entity.user.UserInfoEntity;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Accounts live in memory by token. Nobody is signed in or VIP until a test calls signIn… or
 * grantVip; payment always answers unpaid.
 */
public final class Backend {
    private static final Gson GSON = new Gson();
    private static final Map<String, UserInfoEntity> ACCOUNTS = new HashMap<>();
    private static long nextUserId = 10001;

    private Backend() {
    }

    /** The app's switches: pay and ads on, update off. */
    public static String switchConfig() {
        return "{\"pay_status\":1,\"ad_status\":1,\"update_status\":0}";
    }

    /** Sign-in service by phone number: creates the account and returns it. */
    public static synchronized UserInfoEntity signInByPhone(String phone) {
        UserInfoEntity.UserInfo info = newUserInfo();
        info.setPhone(phone);
        info.setUser_name("用户" + phone.substring(Math.max(0, phone.length() - 4)));
        return register(info);
    }

    /** Sign-in service by WeChat: an account with no phone and one login record or none. */
    public static synchronized UserInfoEntity signInByWechat(String name, boolean withLoginRecords) {
        UserInfoEntity.UserInfo info = newUserInfo();
        info.setPhone("");
        info.setUser_name(name);
        List<String> records = new ArrayList<>();
        if (withLoginRecords) {
            records.add(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()) + " 微信登录");
        }
        info.setLogin_list(records);
        return register(info);
    }

    /** Billing side: makes the account VIP of the given type for the given days. */
    public static synchronized void grantVip(String token, int vipType, int days) {
        UserInfoEntity entity = ACCOUNTS.get(token);
        if (entity != null) {
            entity.getUserInfo().setVip_type(vipType);
            entity.getUserInfo().setVip_expire_time(System.currentTimeMillis() + days * 86_400_000L);
        }
    }

    /** The account of this token, or null for an unknown token. */
    public static synchronized UserInfoEntity userInfo(String token) {
        UserInfoEntity entity = ACCOUNTS.get(token);
        return entity == null ? null : copy(entity);
    }

    /** The goods on sale, read from goods.json beside this class. */
    public static List<GoodsEntity> goodsList() {
        try (Reader reader = new InputStreamReader(Backend.class.getResourceAsStream("goods.json"), StandardCharsets.UTF_8)) {
            return GSON.fromJson(reader, new TypeToken<List<GoodsEntity>>() {
            }.getType());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The payment service's answer for this order: always unpaid here. */
    public static boolean pay(String token, GoodsEntity goods, String payChannel) {
        return false;
    }

    public static boolean feedback(String content, String contact) {
        return true;
    }

    public static synchronized boolean deleteAccount(String token) {
        return ACCOUNTS.remove(token) != null;
    }

    private static UserInfoEntity.UserInfo newUserInfo() {
        UserInfoEntity.UserInfo info = new UserInfoEntity.UserInfo();
        long id = nextUserId++;
        info.setUser_id(id);
        info.setShare_id(String.format(Locale.ROOT, "%08d", id));
        info.setVip_type(0);
        info.setVip_expire_time(0);
        return info;
    }

    private static UserInfoEntity register(UserInfoEntity.UserInfo info) {
        UserInfoEntity entity = new UserInfoEntity();
        entity.setToken(UUID.randomUUID().toString());
        entity.setUserInfo(info);
        ACCOUNTS.put(entity.getToken(), entity);
        return copy(entity);
    }

    /** Answers are copies, as a server's would be. */
    private static UserInfoEntity copy(UserInfoEntity entity) {
        return GSON.fromJson(GSON.toJson(entity), UserInfoEntity.class);
    }
}
