// Stand-in for AndroidVideoCache's HttpProxyCacheServer (com.danikula, not served). No local
// caching proxy is run: players are handed the original URL and stream it directly.
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {
    /** Nothing to start: there is no local proxy. */
    public HttpProxyCacheServer(Context context) {
    }

    /** The URL a player should open: the source URL itself (pass-through). */
    public String getProxyUrl(String url) { return url; }
}
