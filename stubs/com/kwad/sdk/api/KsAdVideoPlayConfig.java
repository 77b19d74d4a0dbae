// Stand-in for the ad SDK's KsAdVideoPlayConfig (no ad SDK here): the play settings an app hands over.
package com.kwad.sdk.api;

public interface KsAdVideoPlayConfig {

    boolean isVideoSoundEnable();

    boolean isNoCache();
}
