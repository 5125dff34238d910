/*
 * Shows a splash ad at launch. onCreate sets up the vivo union and ad SDKs, then builds the splash
 * parameters and starts loading the ad. The canJump flag links ad dismissal to the activity
 * lifecycle, so the move to LoadSoActivity happens only while the activity is in the foreground. A
 * failed fetch goes straight to LoadSoActivity.
 */
package demo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class SplashActivity extends Activity {
    private static final String TAG = "zzz";
    protected SplashAdParams.Builder builder;
    protected VivoSplashAd vivoSplashAd;
    /**
     * Set by onResume and cleared by onPause. next() navigates only if it is already true;
     * otherwise it sets it, so the next onResume navigates.
     */
    public boolean canJump = false;
    private int mStartedCount = 0;
    /**
     * Time of the load request; onADPresent logs the milliseconds elapsed since then.
     */
    long start;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // SDK setup runs before doInit, so the ad manager's init has been requested before the
        // splash ad is built.
        initSdks();
        doInit();

    }

    /**
     * Overridable hook that decides what loads on creation.
     */
    protected void doInit() {
        fetchSplashAd(this);
    }


    @Override
    protected void onStart() {
        super.onStart();
        mStartedCount++;
    }
    public void initSdks() {
        VivoUnionSDK.initSdk(this, "YOUR_VIVO_APP_ID", false);
        Log.e("TAG", "初始化成功: " );
        // The init result arrives later through the callback and is only logged; ad loading does
        // not wait for it.
        VivoAdManager.getInstance().init(getApplication(), "YOUR_VIVO_MEDIA_ID", new VInitCallback() {
            @Override
            public void suceess() {
                VOpenLog.d("SDKInit", "suceess");
            }
            @Override
            public void failed(@NonNull VivoAdError adError) {
                VOpenLog.e("SDKInit", "failed: " + adError.toString());
            }

        });
        VOpenLog.setEnableLog(true);

    }

    protected void fetchSplashAd(Activity activity) {
        builder = new SplashAdParams.Builder("YOUR_SPLASH_POSITION_ID");


        // fetchTimeout
        builder.setFetchTimeout(4000);

        //title
        builder.setAppTitle("");

        //desc
        builder.setAppDesc("娱乐休闲首选游戏");

        //html.deeplink
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com?i=12", "test"));

        //orientation, Portrait or Landscape
        builder.setSplashOrientation(2);

        loadAd(this, mSplashAdListener);
    }


    protected void loadAd(Activity activity, SplashAdListener splashAdListener) {
        // builder must already be set by fetchSplashAd, or build() cannot run.
        vivoSplashAd = new VivoSplashAd(activity, splashAdListener, builder.build());
        vivoSplashAd.loadAd();
        start = System.currentTimeMillis();
    }


    /**
     * If the ad is dismissed while resumed (canJump true), this navigates at once. If it is
     * dismissed while paused (canJump false), it sets canJump true, and the next onResume calls
     * next() again, which then navigates.
     */
    private void next() {
        if (canJump) {
            toNextActivity();
        } else {
            canJump = true;
        }
    }

    private void toNextActivity() {
        startActivity(new Intent(this, LoadSoActivity.class));
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing here keeps a dismissal in the background from opening the next screen.
        canJump = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A true value here means a dismissal arrived while paused, so navigation happens now; on
        // the first resume it is still false.
        if (canJump) {
            next();
        }
        canJump = true;
    }

    /**
     * 开屏页屏蔽返回键和Home键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) || (keyCode == KeyEvent.KEYCODE_HOME)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private SplashAdListener mSplashAdListener = new SplashAdListener() {
        @Override
        public void onADDismissed() {
            VOpenLog.d(TAG, "onADDismissed");
            next();
        }

        @Override
        public void onNoAD(AdError adError) {
            VOpenLog.d(TAG, "onNoAD:" + adError.getErrorMsg());
            Log.e(TAG, "onNoAD: 没有广告：" + adError.getErrorMsg());
            // Releases the ad object created in loadAd before leaving.
            if (vivoSplashAd != null) {
                vivoSplashAd.close();
            }


            // With no ad, the canJump handshake is bypassed and navigation happens immediately.
            toNextActivity();
        }

        @Override
        public void onADPresent() {
            VOpenLog.d(TAG, "onADPresent");
            Log.e(TAG, "onADPresent: 广告展示成功");
            Log.e("adkakdkad", (System.currentTimeMillis() - start) + "");
        }

        @Override
        public void onADClicked() {
            VOpenLog.d(TAG, "onADClicked");
        }
    };
}
