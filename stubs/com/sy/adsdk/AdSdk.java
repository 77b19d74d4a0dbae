// Stand-in for the ad network SDK: no ad network here, so every load fails.
package com.sy.adsdk;

import android.app.Activity;
import android.view.ViewGroup;

public final class AdSdk {

    /** Told how a load ended; with no ad network to fill from, it always fails. */
    public interface LoadCallback {
        void onLoadFailed(String message);
    }

    private static final String NO_FILL = "no ad network, load failed";

    private AdSdk() {
    }

    public static void loadInteractionAd(Activity activity, LoadCallback callback) {
        callback.onLoadFailed(NO_FILL);
    }

    public static void loadFullScreenVideoAd(Activity activity, LoadCallback callback) {
        callback.onLoadFailed(NO_FILL);
    }

    public static void loadRewardVideoAd(Activity activity, LoadCallback callback) {
        callback.onLoadFailed(NO_FILL);
    }

    /** The container is left empty. */
    public static void loadBannerAd(Activity activity, ViewGroup container, LoadCallback callback) {
        callback.onLoadFailed(NO_FILL);
    }

    /** The container is left empty. */
    public static void loadFeedAd(Activity activity, ViewGroup container, LoadCallback callback) {
        callback.onLoadFailed(NO_FILL);
    }
}
