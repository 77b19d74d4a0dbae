// Stand-in for the ad SDK's play progress report (no ad SDK here): keeps the last progress it was told instead of sending it.
package com.kwad.components.core.i;

import com.kwad.sdk.core.response.model.AdTemplate;

public final class a {

    private static final a INSTANCE = new a();

    private int lastPosition = -1;
    private int lastDuration = -1;

    private a() {
    }

    public static a a() {
        return INSTANCE;
    }

    public void b(AdTemplate adTemplate, int position, int duration) {
        lastPosition = position;
        lastDuration = duration;
    }

    public int getLastPosition() {
        return lastPosition;
    }

    public int getLastDuration() {
        return lastDuration;
    }
}
