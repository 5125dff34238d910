// Stand-in for vivo's ad SDK.
package com.vivo.mobilead.manager;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

public class VivoAdManager {
    private static final VivoAdManager INSTANCE = new VivoAdManager();

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, String mediaId, VInitCallback callback) {
        // Ignores mediaId and always succeeds, unlike the real SDK.
        new Handler(Looper.getMainLooper()).post(callback::suceess);
    }
}
