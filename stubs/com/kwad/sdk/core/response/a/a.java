// Stand-in for the ad SDK's AdInfo helpers (no ad SDK here): the ad's own sound and autoplay flags.
package com.kwad.sdk.core.response.a;

import com.kwad.sdk.core.response.model.AdInfo;

public final class a {

    private a() {
    }

    /** The ad plays with sound. */
    public static boolean ay(AdInfo adInfo) {
        return adInfo.videoSoundEnable;
    }

    /** The ad autoplays on any network. */
    public static boolean az(AdInfo adInfo) {
        return adInfo.videoAutoPlayOnAnyNetwork;
    }

    /** The ad autoplays on Wi-Fi. */
    public static boolean aA(AdInfo adInfo) {
        return adInfo.videoAutoPlayOnWifi;
    }
}
