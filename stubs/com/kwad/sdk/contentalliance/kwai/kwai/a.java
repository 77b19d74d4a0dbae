// Stand-in for the ad SDK's play session info (no ad SDK here): which ad a start of playback belongs to.
package com.kwad.sdk.contentalliance.kwai.kwai;

import com.kwad.sdk.core.response.model.AdTemplate;

public class a {

    public final AdTemplate adTemplate;

    private a(AdTemplate adTemplate) {
        this.adTemplate = adTemplate;
    }

    public static a a(AdTemplate adTemplate) {
        return new a(adTemplate);
    }
}
