// Stand-in for vivo's ad SDK: with no ad server, loadAd() reports no ad after the fetch timeout.
package com.vivo.mobilead.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;

public class VivoSplashAd {
    public final SplashAdListener listener;
    private final SplashAdParams params;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        this.listener = listener;
        this.params = params;
    }

    public void loadAd() {
        handler.postDelayed(() -> listener.onNoAD(new AdError("no ad within " + params.fetchTimeout + " ms")),
                params.fetchTimeout);
    }

    public void close() {
        handler.removeCallbacksAndMessages(null);
    }
}
