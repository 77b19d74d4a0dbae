// Stand-in for the ad SDK's video-info helpers (no ad SDK here).
package com.kwad.sdk.core.response.a;

import com.kwad.sdk.core.response.model.AdInfo;

public final class f {

    private f() {
    }

    /** The video's manifest. */
    public static String b(AdInfo adInfo) {
        return adInfo.videoManifest;
    }
}
