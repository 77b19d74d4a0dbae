// Stand-in for the ad SDK's video play listener (no ad SDK here): what the player wrapper tells its listeners.
package com.kwad.components.core.video;

public interface g {

    void onVideoPlayStart();

    void onVideoPlayPaused();

    void onVideoPlayResume();

    void onVideoPlayCompleted();

    /** Play progress, both in milliseconds. */
    void a(int position, int duration);
}
