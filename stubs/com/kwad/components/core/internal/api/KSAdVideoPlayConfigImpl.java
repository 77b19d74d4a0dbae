// Stand-in for the ad SDK's KSAdVideoPlayConfigImpl (no ad SDK here): play settings as set, where a value of 0 means "not set".
package com.kwad.components.core.internal.api;

import com.kwad.sdk.api.KsAdVideoPlayConfig;

public class KSAdVideoPlayConfigImpl implements KsAdVideoPlayConfig {

    private int videoSoundValue;          // 0 not set, 1 sound on, 2 sound off
    private int videoAutoPlayType;        // 0 not set, 1 any network, 2 Wi-Fi only, 3 never
    private int dataFlowAutoStartValue;   // 0 not set, 1 autoplay on mobile data, 2 not
    private boolean noCache;

    public void setVideoSoundEnable(boolean enable) {
        videoSoundValue = enable ? 1 : 2;
    }

    public void setVideoAutoPlayType(int type) {
        videoAutoPlayType = type;
    }

    public void setDataFlowAutoStart(boolean autoStart) {
        dataFlowAutoStartValue = autoStart ? 1 : 2;
    }

    public void setNoCache(boolean noCache) {
        this.noCache = noCache;
    }

    @Override
    public boolean isVideoSoundEnable() {
        return videoSoundValue == 1;
    }

    @Override
    public boolean isNoCache() {
        return noCache;
    }

    public int getVideoSoundValue() {
        return videoSoundValue;
    }

    public int getVideoAutoPlayType() {
        return videoAutoPlayType;
    }

    public int getDataFlowAutoStartValue() {
        return dataFlowAutoStartValue;
    }

    public boolean isDataFlowAutoStart() {
        return dataFlowAutoStartValue == 1;
    }
}
