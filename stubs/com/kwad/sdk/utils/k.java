// Stand-in for the ad SDK's play event reports (no ad SDK here): records which report was made, in order, instead of sending it.
package com.kwad.sdk.utils;

import com.kwad.sdk.core.response.model.AdTemplate;

import java.util.ArrayList;
import java.util.List;

public final class k {

    private static final List<String> reports = new ArrayList<>();

    private k() {
    }

    /** Playback released. */
    public static void a(AdTemplate adTemplate) {
        reports.add("a");
    }

    /** Playback forced. */
    public static void b(AdTemplate adTemplate) {
        reports.add("b");
    }

    /** Playback resumed. */
    public static void c(AdTemplate adTemplate) {
        reports.add("c");
    }

    /** The reports made so far ("a", "b", "c"); tests may clear it. */
    public static List<String> reports() {
        return reports;
    }
}
