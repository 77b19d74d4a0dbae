// Stand-in for the ad SDK's logger (no ad SDK here): writes to Android's log.
package com.kwad.sdk.core.d;

import android.util.Log;

public final class b {

    private b() {
    }

    public static void b(Throwable throwable) {
        Log.w("KsAdSDK", throwable);
    }
}
