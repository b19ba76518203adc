/*
 * Static entry points for media load lifecycle events: started, completed, canceled, error and
 * upstream discarded. Each takes a listener, an index and a period plus details of the load. Every
 * body is empty, so a call returns without touching its arguments.
 */
package unnamed;

import java.io.IOException;

public final class MediaLoadEvents {

    public static void onLoadStarted(com.applovin.exoplayer2.h.q listener, int index, com.applovin.exoplayer2.h.p.a period,
            com.applovin.exoplayer2.h.j loadInfo, com.applovin.exoplayer2.h.m mediaData) {
    }

    /**
     * Besides the load details, this hook also takes the IOException and a canceled flag.
     */
    public static void onLoadError(com.applovin.exoplayer2.h.q listener, int index, com.applovin.exoplayer2.h.p.a period,
            com.applovin.exoplayer2.h.j loadInfo, com.applovin.exoplayer2.h.m mediaData, IOException error, boolean canceled) {
    }

    /**
     * Unlike the other hooks, this one takes no load-info argument, only the media data.
     */
    public static void onUpstreamDiscarded(com.applovin.exoplayer2.h.q listener, int index, com.applovin.exoplayer2.h.p.a period,
            com.applovin.exoplayer2.h.m mediaData) {
    }

    public static void onLoadCompleted(com.applovin.exoplayer2.h.q listener, int index, com.applovin.exoplayer2.h.p.a period,
            com.applovin.exoplayer2.h.j loadInfo, com.applovin.exoplayer2.h.m mediaData) {
    }

    public static void onLoadCanceled(com.applovin.exoplayer2.h.q listener, int index, com.applovin.exoplayer2.h.p.a period,
            com.applovin.exoplayer2.h.j loadInfo, com.applovin.exoplayer2.h.m mediaData) {
    }
}
