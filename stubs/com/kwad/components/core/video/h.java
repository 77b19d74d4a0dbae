// Stand-in for the ad SDK's empty video play listener (no ad SDK here): subclasses override what they need.
package com.kwad.components.core.video;

public class h implements g {

    @Override
    public void onVideoPlayStart() {
    }

    @Override
    public void onVideoPlayPaused() {
    }

    @Override
    public void onVideoPlayResume() {
    }

    @Override
    public void onVideoPlayCompleted() {
    }

    @Override
    public void a(int position, int duration) {
    }
}
