package com.sy.module_ad_switch_manager;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.sy.module_ad_switch_manager.listener.AdStatusListener;
import com.zaltabex.lib_data.entity.key.AdvancedAdListEntity.BannerConfig;
import com.zaltabex.lib_data.entity.key.AdvancedAdListEntity.FirstStartConfig;
import com.zaltabex.lib_data.entity.key.AdvancedAdListEntity.ShowModeConfig;
import com.zaltabex.lib_data.entity.key.AdvancedAdListEntity.TabConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Which ad AdSwitchManger asked the SDK stand-in for is read from its log of the failed load. */
@RunWith(RobolectricTestRunner.class)
public class AdShowControlUtilsTest {
    /**
     * The index order is the contract with show(): 0 home, 1 tab, 2–6 t1–t5, 7 banner, 8 flow.
     * Expected load lists are compared in this order.
     */
    private static final List<String> PLACES = asList("home", "tab", "t1", "t2", "t3", "t4", "t5", "banner", "flow");
    private FragmentActivity activity;
    private FrameLayout box;
    private int refusals;
    private final AdStatusListener listener = new AdStatusListener() {
        @Override
        public void onAdLoadError() {
            refusals++;
        }
    };

    @Before
    public void setUp() {
        // setup() brings the activity to resumed; clearing ShadowLog afterwards drops startup
        // logs, so loads() sees only this test's.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        box = new FrameLayout(activity);
        ShadowLog.clear();
    }

    @Test
    public void vipAndAClosedMasterSwitchRefuseHomeTabBannerAndFlow() {
        AdShowControlUtils.setShowModeConfig(config(0, 1));
        show(0, true, true);
        show(1, true, true);
        show(7, true, true);
        show(8, true, true);
        show(0, false, false);
        show(1, false, false);
        show(7, false, false);
        show(8, false, false);
        assertEquals(Collections.emptyList(), loads());
        assertEquals(6, refusals);
    }

    @Test
    public void withoutConfigOnlyTheHomeAdAsksForAnInteractionAd() {
        AdShowControlUtils.setShowModeConfig(null);
        for (int i = 0; i < PLACES.size(); i++) show(i, false, true);
        assertEquals(asList("home"), loads());
        assertEquals(8, refusals);
    }

    @Test
    public void eachPlacementRefusesWithItsOwnSwitchOff() {
        // Each pass turns off one switch: index 0 uses first_start.ad_switch, 1–6 the matching
        // TabConfig, 7 banner and 8 information. Every other placement must still load, in PLACES
        // order.
        for (int off = 0; off < PLACES.size(); off++) {
            ShowModeConfig config = config(0, 1);
            if (off == 0) config.first_start.ad_switch = 0;
            else if (off < 7) tabs(config).get(off - 1).first_point_switch = 0;
            else (off == 7 ? config.banner : config.information).first_point_switch = 0;
            AdShowControlUtils.setShowModeConfig(config);
            for (int i = 0; i < PLACES.size(); i++) show(i, false, true);
            List<String> expected = new ArrayList<>(PLACES);
            expected.remove(off);
            assertEquals(expected, loads());
        }
    }

    @Test
    public void eachPlacementCountsUpToItsRateThenShowsAndStartsAgain() {
        AdShowControlUtils.setShowModeConfig(config(2, 1));
        for (int round = 1; round <= 4; round++) {
            for (int i = 0; i < PLACES.size(); i++) show(i, false, true);
            assertEquals("round " + round, round == 3 ? PLACES : Collections.emptyList(), loads());
        }
        AdShowControlUtils.setShowModeConfig(config(0, 1));
        for (int round = 1; round <= 2; round++) {
            for (int i = 0; i < PLACES.size(); i++) show(i, false, true);
            assertEquals(PLACES, loads());
        }
    }

    @Test
    public void adTypePicksInteractionFullScreenOrReward() {
        List<String> asked = new ArrayList<>();
        for (int type = 1; type <= 3; type++) {
            AdShowControlUtils.setShowModeConfig(config(0, type));
            show(0, false, true);
            asked.addAll(loads());
        }
        assertEquals(asList("home", "loadFullScreenVideoAd", "loadRewardVideoAd"), asked);
        assertEquals(3, refusals);
    }

    /**
     * Only home, tab, banner and flow receive vip and adSwitch, so t1–t5 ignore those arguments;
     * banner and flow are also given box.
     */
    private void show(int place, boolean vip, boolean adSwitch) {
        String tag = PLACES.get(place);
        switch (place) {
            case 0: AdShowControlUtils.checkShowHomeAd(activity, adSwitch, vip, tag, listener); break;
            case 1: AdShowControlUtils.checkShowTabAd(activity, adSwitch, vip, tag, listener); break;
            case 2: AdShowControlUtils.checkShowTab1Ad(activity, tag, listener); break;
            case 3: AdShowControlUtils.checkShowTab2Ad(activity, tag, listener); break;
            case 4: AdShowControlUtils.checkShowTab3Ad(activity, tag, listener); break;
            case 5: AdShowControlUtils.checkShowTab4Ad(activity, tag, listener); break;
            case 6: AdShowControlUtils.checkShowTab5Ad(activity, tag, listener); break;
            case 7: AdShowControlUtils.checkShowBannerAd(activity, adSwitch, vip, tag, box); break;
            default: AdShowControlUtils.checkShowFlowAd(activity, adSwitch, vip, tag, box, listener);
        }
    }

    /** The loads asked of the SDK stand-in since the last call, by the tag they logged. */
    private static List<String> loads() {
        List<String> asked = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Group 1 is the word just before the failure text; log lines without that text are
            // skipped.
            Matcher failed = Pattern.compile("(\\w+): 广告加载失败").matcher(item.msg);
            if (failed.find()) asked.add(failed.group(1));
        }
        // Clearing here makes each call return only loads since the previous call, which the round
        // loops rely on.
        ShadowLog.clear();
        return asked;
    }

    /**
     * Every switch is on and every placement shares one rate; banner and information get only the
     * switch and rate, not a type.
     */
    private static ShowModeConfig config(int rate, int type) {
        ShowModeConfig config = new ShowModeConfig();
        config.first_start = new FirstStartConfig();
        config.first_start.ad_switch = 1;
        config.first_start.ad_rate = rate;
        config.first_start.ad_type = type;
        config.tab_config = tab(rate, type);
        config.t1_config = tab(rate, type);
        config.t2_config = tab(rate, type);
        config.t3_config = tab(rate, type);
        config.t4_config = tab(rate, type);
        config.t5_config = tab(rate, type);
        config.banner = new BannerConfig();
        config.information = new BannerConfig();
        for (BannerConfig banner : asList(config.banner, config.information)) {
            banner.first_point_switch = 1;
            banner.ad_rate = rate;
        }
        return config;
    }

    private static TabConfig tab(int rate, int type) {
        TabConfig tab = new TabConfig();
        tab.first_point_switch = 1;
        tab.ad_rate = rate;
        tab.ad_type = type;
        return tab;
    }

    /**
     * The six TabConfigs in PLACES order 1–6, so tabs(config).get(off - 1) picks the placement's
     * config.
     */
    private static List<TabConfig> tabs(ShowModeConfig c) {
        return asList(c.tab_config, c.t1_config, c.t2_config, c.t3_config, c.t4_config, c.t5_config);
    }
}
