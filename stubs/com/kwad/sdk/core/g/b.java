// Stand-in for the ad SDK's page visibility listener (no ad SDK here).
package com.kwad.sdk.core.g;

public interface b {

    /** The page became visible. */
    void m_();

    /** The page was hidden. */
    void b();
}
