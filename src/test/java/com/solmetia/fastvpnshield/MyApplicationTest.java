/*
 * Checks what the application sets up at start: the default shared preferences returned by d_2.b,
 * the notification channel, and a set-up that lets an anonymous login succeed. After the stored
 * carrier id is emptied and configureSdk runs again, the same login fails with the host and
 * carrier message.
 */
package com.solmetia.fastvpnshield;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.NotificationManager;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import e.a.f.a.i.e_2;
import e.a.i.k5;
import e.a.l.j.b;
import e.a.l.l.o;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

    /** The outcome of an anonymous login: the user's auth type, or the error's message. */
    static String login() {
        // The array is read right after the call returns, so the result is null unless a callback
        // ran before that.
        String[] outcome = new String[1];
        k5.a().b().a(new e.a.f.a.d.a("anonymous"), new b<e_2>() {
            @Override
            public void a(e_2 user) {
                outcome[0] = user.authType;
            }

            @Override
            public void a(o error) {
                outcome[0] = error.getMessage();
            }
        });
        return outcome[0];
    }

    @Test
    public void startBuildsPrefsAndSetsUpSdkFromStoredHostAndCarrier() {
        // assertSame means d_2.b must return the same instance that the default preferences file
        // name gives.
        assertSame(app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE), e.d.b.a.b.l.d_2.b());
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel("dora-vpn"));
        assertEquals("anonymous", login());

        // Empties the carrier id that configureSdk reads from this file, then runs it again, so
        // the next login sees the changed set-up.
        app.getSharedPreferences("NORTHGHOST_SHAREDPREFS", Context.MODE_PRIVATE).edit()
                .putString("com.northghost.afvclient.CARRIER_ID_KEY", "").apply();
        app.configureSdk();
        assertEquals("The SDK needs a host and a carrier id", login());
    }
}
