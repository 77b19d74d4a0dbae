// Stand-in for the ad SDK's video params (no ad SDK here): what the player wrapper is set up with, made by the builder b.a.
package com.kwad.sdk.contentalliance.kwai.kwai;

import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.response.model.VideoPlayerStatus;

public class b {

    public final AdTemplate adTemplate;
    public final String videoUrl;
    public final String manifest;
    public final VideoPlayerStatus videoPlayerStatus;
    public final boolean noCache;
    public final com.kwad.sdk.contentalliance.kwai.kwai.a playInfo;

    private b(a builder) {
        adTemplate = builder.adTemplate;
        videoUrl = builder.videoUrl;
        manifest = builder.manifest;
        videoPlayerStatus = builder.videoPlayerStatus;
        noCache = builder.noCache;
        playInfo = builder.playInfo;
    }

    public static class a {
        private final AdTemplate adTemplate;
        private String videoUrl;
        private String manifest;
        private VideoPlayerStatus videoPlayerStatus;
        private boolean noCache;
        private com.kwad.sdk.contentalliance.kwai.kwai.a playInfo;

        public a(AdTemplate adTemplate) {
            this.adTemplate = adTemplate;
        }

        public a a(String videoUrl) {
            this.videoUrl = videoUrl;
            return this;
        }

        public a b(String manifest) {
            this.manifest = manifest;
            return this;
        }

        public a a(VideoPlayerStatus videoPlayerStatus) {
            this.videoPlayerStatus = videoPlayerStatus;
            return this;
        }

        public a a(boolean noCache) {
            this.noCache = noCache;
            return this;
        }

        public a a(com.kwad.sdk.contentalliance.kwai.kwai.a playInfo) {
            this.playInfo = playInfo;
            return this;
        }

        public b a() {
            return new b(this);
        }
    }
}
