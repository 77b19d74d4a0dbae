// Stand-in for the ad SDK's player status model (no ad SDK here): carried from the ad into the video params; it holds nothing here.
package com.kwad.sdk.core.response.model;

public class VideoPlayerStatus {
}
