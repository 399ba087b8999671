/*
 * Checks that SplashScreen shows the app version and, after a delay, starts SelectDate and
 * finishes itself.
 */
package com.example.hinducalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import com.example.hinducalendar.ui.SelectDate;
import com.example.hinducalendar.ui.SplashScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @Test
    public void showsVersionThenOpensSelectDateAfterDelay() {
        // The delay counts from onCreate, a frame after this; the animations advance the clock meanwhile.
        long created = SystemClock.uptimeMillis();
        SplashScreen splash = Robolectric.setupActivity(SplashScreen.class);
        assertEquals("version : 1.0", ((TextView) splash.findViewById(R.id.tvVersion)).getText().toString());

        // Runs the clock to 2400 ms after the timestamp, and no activity has started yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(created + 2400 - SystemClock.uptimeMillis()));
        assertNull(shadowOf(splash).getNextStartedActivity());

        // 200 ms more starts SelectDate, so the delay falls between 2400 and 2600 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(SelectDate.class.getName(), next.getComponent().getClassName());
        // The splash calls finish as it hands over to SelectDate.
        assertTrue(splash.isFinishing());
    }
}
