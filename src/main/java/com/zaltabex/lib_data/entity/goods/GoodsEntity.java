/*
 * Holds one VIP product as plain data: an id, a name, three prices, and its VIP type and day
 * count, with no logic beyond getters and setters.
 */
package com.zaltabex.lib_data.entity.goods;

/**
 * A VIP product. vip_type: 1 month, 2 quarter, 3 year, 4 forever; 101/102/103 auto-renew month/quarter/year.
 */
public class GoodsEntity {
    private int goods_id;
    private String goods_name;
    /**
     * All three prices are strings, so comparing or adding them needs parsing first, and nothing
     * here checks their format.
     */
    private String original_price;
    private String goods_price;
    private String renew_price;
    /**
     * Each auto-renew type is its plain type plus 100: month 1 becomes 101 and year 3 becomes 103.
     * The forever type 4 has no auto-renew form.
     */
    private int vip_type;
    private int vip_days;

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public String getRenew_price() {
        return renew_price;
    }

    public void setRenew_price(String renew_price) {
        this.renew_price = renew_price;
    }

    public int getVip_type() {
        return vip_type;
    }

    public void setVip_type(int vip_type) {
        this.vip_type = vip_type;
    }

    public int getVip_days() {
        return vip_days;
    }

    public void setVip_days(int vip_days) {
        this.vip_days = vip_days;
    }
}
