// Stand-in for the ad SDK's DetailVideoView (no ad SDK here): the view a video plays in; this stand-in draws no frames.
package com.kwad.components.core.video;

import android.content.Context;
import android.view.View;

public class DetailVideoView extends View {

    public DetailVideoView(Context context) {
        super(context);
    }
}
