/*
 * Data-only holder for ad display settings. The outer class has no fields of its own.
 * ShowModeConfig gathers one config object per ad placement, and every nested class has public
 * fields and no methods.
 */
package com.zaltabex.lib_data.entity.key;

/**
 * 广告展示配置
 */
public class AdvancedAdListEntity {

    /**
     * The six tab fields share TabConfig and the two banner-style fields share BannerConfig. Any
     * of them stays null until assigned.
     */
    public static class ShowModeConfig {
        /** 0 安全模式，1 常规模式，2 暴击模式 */
        public int type;
        public FirstStartConfig first_start;
        /**
         * tab_config and t1_config to t5_config all have the same switch, rate and type fields.
         */
        public TabConfig tab_config;
        public TabConfig t1_config;
        public TabConfig t2_config;
        public TabConfig t3_config;
        public TabConfig t4_config;
        public TabConfig t5_config;
        public BannerConfig banner;
        public BannerConfig information;
        public DialogPaperwork dialog_paperwork;
        public DialogConfig dialog_config;
    }

    /** 首页广告 */
    public static class FirstStartConfig {
        public int ad_switch;
        public int ad_rate;
        /** 1 插屏，2 全屏，3 激励，其他随机 */
        public int ad_type;
    }

    /** tab 广告 */
    public static class TabConfig {
        public int first_point_switch;
        public int ad_rate;
        /** 1 插屏，2 全屏，3 激励，其他随机 */
        public int ad_type;
    }

    /** banner 与信息流广告 */
    public static class BannerConfig {
        public int first_point_switch;
        public int ad_rate;
    }

    /** 弹窗文案 */
    public static class DialogPaperwork {
        public String title_paperwork;
        public String ad_paperwork;
        public String vip_paperwork;
    }

    /** 弹窗选项开关，1 显示 */
    public static class DialogConfig {
        public int ad_switch;
        public int vip_switch;
    }
}
