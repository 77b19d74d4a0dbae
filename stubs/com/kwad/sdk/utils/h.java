// Stand-in for the ad SDK's sound-focus listener holder (no ad SDK here): h.a is told when sound is lost and regained.
package com.kwad.sdk.utils;

public final class h {

    private h() {
    }

    public interface a {
        /** Sound was taken by something else. */
        void a();

        /** Sound came back. */
        void b();
    }
}
