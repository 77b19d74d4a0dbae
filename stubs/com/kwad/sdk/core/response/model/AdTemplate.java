// Stand-in for the ad SDK's AdTemplate model (no ad SDK here): one ad as served, with its AdInfo.
package com.kwad.sdk.core.response.model;

public class AdTemplate {

    public AdInfo adInfo;
    public VideoPlayerStatus mVideoPlayerStatus = new VideoPlayerStatus();
}
