/*
 * Robolectric tests of SplashActivity's exits against the stubbed ad SDK: a no-ad timeout, a
 * dismissal while resumed, a dismissal deferred past a pause, and a back key that is ignored. Each
 * test gets a fresh resumed activity and drives either the main looper or the ad listener
 * directly.
 */
package demo;

import static android.os.Looper.getMainLooper;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;

import com.vivo.ad.splash.SplashAdListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * setup() takes the activity through create, start and resume before each test.
     */
    private final ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
    private final SplashActivity activity = controller.get();

    /**
     * The shared success check: LoadSoActivity was started and the splash is finishing.
     */
    private void assertWentOn() {
        assertEquals(LoadSoActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void launchWithNoAdGoesOnOnceTheFetchTimeoutHasPassed() {
        // At 3800 ms, init has logged success but no ad result has arrived. The next 200 ms bring
        // onNoAD, so the timeout path must fire between 3800 and 4000 ms.
        shadowOf(getMainLooper()).idleFor(3800, MILLISECONDS);
        assertEquals("suceess", ShadowLog.getLogsForTag("SDKInit").get(0).msg);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        shadowOf(getMainLooper()).idleFor(200, MILLISECONDS);
        assertTrue(ShadowLog.getLogsForTag("zzz").get(0).msg.startsWith("onNoAD"));
        assertWentOn();
    }

    @Test
    public void dismissalGoesOnWhileResumed() {
        SplashAdListener listener = activity.vivoSplashAd.listener;
        listener.onADPresent();
        listener.onADDismissed();
        assertWentOn();
    }

    @Test
    public void dismissalWhilePausedWaitsForOnResume() {
        SplashAdListener listener = activity.vivoSplashAd.listener;
        listener.onADPresent();
        listener.onADClicked();
        controller.pause();
        // A dismissal that arrives while paused must not navigate until resume.
        listener.onADDismissed();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        controller.resume();
        assertWentOn();
    }

    @Test
    public void backIsSwallowed() {
        // Down and up are both sent, so neither half of a back press may finish the splash.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(activity.isFinishing());
    }
}
