// Stand-in for the ad SDK's served config (no ad SDK here): the one switch the video presenter reads, as set.
package com.kwad.sdk.core.config;

public final class d {

    private static boolean requestsAudioFocus;

    private d() {
    }

    /**
     * True: sound is allowed once Android grants audio focus; false: the user's mute choice decides,
     * or without one, whether audio focus is already held.
     */
    public static boolean Z() {
        return requestsAudioFocus;
    }

    public static void setZ(boolean value) {
        requestsAudioFocus = value;
    }
}
