/*
 * Holds route path strings for the zhuanzhu module, each built by prefixing a constant name with
 * "/zhuanzhu/route/".
 */
package com.zaltabex.module_route;

public class ZhuanZhuModuleRoute {
    private static final String PREFIX = "/zhuanzhu/route/";

    public static final String ACTIVITY_ZHUANZHU_START = PREFIX + "ACTIVITY_ZHUANZHU_START";

    public static final String ACTIVITY_ZHUANZHU_SETTING = PREFIX + "ACTIVITY_ZHUANZHU_SETTING";

    public static final String FRAGMENT_ZHUANZHU_SETTING = PREFIX + "FRAGMENT_ZHUANZHU_SETTING";


}
