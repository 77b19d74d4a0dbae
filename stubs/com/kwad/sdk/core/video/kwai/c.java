// Stand-in for the ad SDK's media player type (no ad SDK here): one player instance with its data source, and its prepared listener.
package com.kwad.sdk.core.video.kwai;

public class c {

    public interface e {
        /** The player has prepared its data source. */
        void a(c player);
    }

    private final String dataSource;

    public c(String dataSource) {
        this.dataSource = dataSource;
    }

    public String getDataSource() {
        return dataSource;
    }
}
