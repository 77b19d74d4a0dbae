// Stand-in for the ad SDK's visibility checker (no ad SDK here): holds whether its page is visible, as it is told, and tells its listeners of each change.
package com.kwad.components.core.widget.kwai;

import java.util.ArrayList;
import java.util.List;

public class b {

    private boolean visible;
    private final List<com.kwad.sdk.core.g.b> listeners = new ArrayList<>();

    public boolean a() {
        return visible;
    }

    public void a(com.kwad.sdk.core.g.b listener) {
        listeners.add(listener);
    }

    public void b(com.kwad.sdk.core.g.b listener) {
        listeners.remove(listener);
    }

    /** The page is shown or hidden; nothing in the app sets this here, tests do. */
    public void setVisible(boolean visible) {
        if (this.visible == visible) {
            return;
        }
        this.visible = visible;
        for (com.kwad.sdk.core.g.b listener : new ArrayList<>(listeners)) {
            if (visible) {
                listener.m_();
            } else {
                listener.b();
            }
        }
    }
}
