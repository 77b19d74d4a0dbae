// Stand-in for the ad SDK's AdTemplate helpers (no ad SDK here): read fields of an AdTemplate.
package com.kwad.sdk.core.response.a;

import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

public final class d {

    private d() {
    }

    public static AdInfo i(AdTemplate adTemplate) {
        return adTemplate.adInfo;
    }

    /** The info that carries the video manifest (see f.b). */
    public static AdInfo j(AdTemplate adTemplate) {
        return adTemplate.adInfo;
    }

    /** The video's URL. */
    public static String k(AdTemplate adTemplate) {
        return i(adTemplate).videoUrl;
    }
}
