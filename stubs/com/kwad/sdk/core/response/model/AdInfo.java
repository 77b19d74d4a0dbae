// Stand-in for the ad SDK's AdInfo model (no ad SDK here): the ad's video fields that the response helpers read.
package com.kwad.sdk.core.response.model;

public class AdInfo {

    public String videoUrl;
    public String videoManifest;
    /** Milliseconds. */
    public int videoDuration;
    public boolean videoSoundEnable;
    public boolean videoAutoPlayOnAnyNetwork;
    public boolean videoAutoPlayOnWifi;
}
