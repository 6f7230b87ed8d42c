/*
 * Robolectric tests of the splash login. A login that succeeds moves on to the main screen and
 * sets the static failure count to 0. A failed login moves on only while the count is still 0;
 * later failures stay on the splash and show a toast. The count is reset before each test because
 * it outlives every activity.
 */
package com.solmetia.fastvpnshield.Activity;

import static com.solmetia.fastvpnshield.Activity.MainActivityTest.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.solmetia.fastvpnshield.Network;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import e.e.a.e.LoginFailures;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Before
    public void resetFailureCount() {
        LoginFailures.count = 0;
    }

    private SplashActivity start() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    @Test
    public void loginGoesToMainScreen() {
        // An earlier failure does not block a login that succeeds, and success sets the count back
        // to 0.
        LoginFailures.count = 1;
        SplashActivity splash = start();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals(0, LoginFailures.count);
    }

    @Test
    public void onlyFirstFailureGoesOn() {
        Network.off();
        SplashActivity first = start();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(first.isFinishing());
        assertEquals(1, LoginFailures.count);

        // The count is already 1, so this failure starts nothing, the splash stays open and only
        // the toast appears.
        SplashActivity second = start();
        assertNull(nextStarted());
        assertFalse(second.isFinishing());
        assertEquals("Please check your internet connection", ShadowToast.getTextOfLatestToast());
    }
}
