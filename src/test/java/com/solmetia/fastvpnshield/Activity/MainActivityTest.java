/*
 * Robolectric tests of the main screen. They cover the idle state and the stored country at start,
 * the connect button's toggle and its refusals, picking a country through the server list, the
 * toast each VPN error gives, the drawer's items, and the back button's bottom sheet. The helpers
 * start the main screen from the intent the splash screen fires and read the connected country
 * through a callback handed to k5.a. Both static counters are reset before each test.
 */
package com.solmetia.fastvpnshield.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;

import com.anchorfree.sdk.exceptions.PartnerApiException;
import com.google.android.material.navigation.NavigationView;
import com.solmetia.fastvpnshield.Network;
import com.solmetia.fastvpnshield.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.vpn.shield.util.ClickCounter;

import e.a.i.e5;
import e.a.i.k5;
import e.a.l.j.b;
import e.a.l.l.o;
import e.d.b.a.b.l.d_2;
import e.e.a.e.LoginFailures;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Before
    public void resetCounters() {
        LoginFailures.count = 0;
        ClickCounter.instance = null;
    }

    static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /**
     * Removes and returns the next start the application recorded; it gives null once none is
     * left.
     */
    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The main screen as the splash opens it, after its login. */
    static MainActivity startFromSplash() {
        // The splash login must succeed (the network is on), and the MainActivity intent it
        // records is the one used to build the screen.
        Robolectric.buildActivity(SplashActivity.class).setup();
        return Robolectric.buildActivity(MainActivity.class, nextStarted()).setup().get();
    }

    static String toastAfterClick(MainActivity main) {
        main.findViewById(R.id.homeBtnRandomConnection).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void startShowsIdleStateAndStoredCountry() {
        // Built directly with no splash login, the screen still shows Canada and its flag when no
        // country is stored.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Not Connected", text(main, R.id.connection_state));
        assertEquals("Quick Connect", text(main, R.id.homeBtnRandomConnection));
        assertEquals("Canada", text(main, R.id.country_name));
        assertEquals(R.drawable.ca, shadowOf(((ImageView) main.findViewById(R.id.flag_image)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void connectToggle() {
        MainActivity main = startFromSplash();
        assertEquals("VPN Connected", toastAfterClick(main));
        assertEquals("Connected", text(main, R.id.connection_state));
        assertEquals("Disconnect", text(main, R.id.homeBtnRandomConnection));
        assertEquals(View.GONE, main.findViewById(R.id.progress_bar).getVisibility());
        // The value d_2.a reads for countConnection grows on each connect but not on a disconnect:
        // it is 1 after the first click and 2 after the third.
        assertEquals(1, d_2.a("countConnection", 0));

        assertEquals("VPN Disconnect", toastAfterClick(main));
        assertEquals("Not Connected", text(main, R.id.connection_state));
        assertEquals("Quick Connect", text(main, R.id.homeBtnRandomConnection));
        toastAfterClick(main);
        assertEquals(2, d_2.a("countConnection", 0));
    }

    @Test
    public void connectRefusals() {
        // A main screen built without the splash login refuses with the restart toast.
        assertEquals("Restart DORA VPN", toastAfterClick(Robolectric.buildActivity(MainActivity.class).setup().get()));

        // The stored sname zz is written before the splash runs, so the new screen reads it; the
        // connect then fails and the state stays idle.
        d_2.b().edit().putString("sname", "zz").apply();
        MainActivity main = startFromSplash();
        assertEquals("Error Connecting", toastAfterClick(main));
        assertEquals("Not Connected", text(main, R.id.connection_state));

        // The network is cut after the screen is up, so the click itself gives the internet toast.
        Network.off();
        assertEquals("Check internet connection", toastAfterClick(main));
    }

    /** The country of the connected server, or null when not connected. */
    static String connectedCountry() {
        // A one-element array lets the anonymous callback write the result. It is read right after
        // k5.a returns, so it stays null if the error branch runs or if the callback comes later.
        String[] country = new String[1];
        k5.a(new b<e5>() {
            @Override
            public void a(e5 server) {
                country[0] = server.country;
            }

            @Override
            public void a(o error) {
            }
        });
        return country[0];
    }

    @Test
    public void pickSetsCountryForNextStartAndConnect() {
        MainActivity main = startFromSplash();
        // The pick updates the name and flag and is stored for any new main screen, but it does
        // not connect; the connect after it uses the picked country.
        ListOfServerActivityTest.choose(main, "de");
        assertEquals("Germany", text(main, R.id.country_name));
        assertEquals(R.drawable.de, shadowOf(((ImageView) main.findViewById(R.id.flag)).getDrawable()).getCreatedFromResId());
        assertNull(connectedCountry());
        assertEquals("Germany", text(Robolectric.buildActivity(MainActivity.class).setup().get(), R.id.country_name));
        toastAfterClick(main);
        assertEquals("de", connectedCountry());
        assertEquals("Germany", text(Robolectric.buildActivity(MainActivity.class).setup().get(), R.id.country_name));
    }

    @Test
    public void pickWhileConnectedReconnects() {
        // A pick made while connected shows the reconnect toast and moves the connection to the
        // new country; the state stays Connected.
        MainActivity main = startFromSplash();
        toastAfterClick(main);
        ListOfServerActivityTest.choose(main, "gb");
        assertTrue(ShadowToast.showedToast("Reconnecting to VPN with "));
        assertEquals("gb", connectedCountry());
        assertEquals("Connected", text(main, R.id.connection_state));
    }

    @Test
    public void vpnErrorToasts() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each error type gives its own toast. For e.a.l.r.i_2 the number chooses the text: 181
        // means the connection was lost, 191 means traffic was exceeded, and 1 falls through to
        // the transport error.
        Object[][] cases = {
                {new e.a.l.l.i_2("offline"), "Check internet connection"},
                {new e.a.l.l.r("revoked"), "User revoked vpn permissions"},
                {new e.a.l.l.p("denied"), "User canceled to grant vpn permissions"},
                {new e.a.l.r.i_2("lost", 181), "Connection with vpn server was lost"},
                {new e.a.l.r.i_2("traffic", 191), "Client traffic exceeded"},
                {new e.a.l.r.i_2("other", 1), "Error in VPN transport"},
                {new o("service"), "Error in VPN Service"},
        };
        for (Object[] c : cases) {
            main.vpnError((o) c[0]);
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
        }
        // For PartnerApiException, showVpnError chooses the toast from the content string; these
        // rows pin the text each of the three contents gives.
        String[][] partner = {
                {"NOT_AUTHORIZED", "User unauthorized"},
                {"TRAFFIC_EXCEED", "Server unavailable"},
                {"SERVER_UNAVAILABLE", "Other error. Check PartnerApiException constants"},
        };
        for (String[] c : partner) {
            main.showVpnError(new PartnerApiException(c[0]));
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
        }
        // The reset comes first, so that an earlier toast is not taken for one shown by an
        // exception of another type, which shows none.
        ShadowToast.reset();
        main.showVpnError(new IllegalStateException());
        assertNull(ShadowToast.getLatestToast());
    }

    /** Runs the drawer's slide to its end: Robolectric does not draw, which drives it on a device. */
    private static void settle(DrawerLayout drawer) {
        // Lets one second of looper time pass; computeScroll then moves the drawer to its end, and
        // the last idle runs the callbacks that follow.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        drawer.computeScroll();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void drawerItems() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        NavigationView nav = main.findViewById(R.id.nav_view);
        main.findViewById(R.id.menu).performClick();
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        // Rate closes the drawer and opens the store page for the app's package.
        nav.getMenu().performIdentifierAction(R.id.nav_rate, 0);
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertEquals("market://details?id=com.solmetia.fastvpnshield", nextStarted().getDataString());

        nav.getMenu().performIdentifierAction(R.id.nav_share, 0);
        // Share starts a chooser, and the plain-text send travels inside it as EXTRA_INTENT.
        Intent send = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.solmetia.fastvpnshield"));

        nav.getMenu().performIdentifierAction(R.id.nav_policy, 0);
        assertEquals(main.getString(R.string.privacy_policy_link), nextStarted().getDataString());

        // With checkActivities(true), starting an intent that no activity resolves throws, so rate
        // falls back to its error toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        nav.getMenu().performIdentifierAction(R.id.nav_rate, 0);
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backOpensBottomSheetWhoseButtonFinishes() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onBackPressed();
        // Idling lets the fragment transaction commit, so the sheet can be found under the tag
        // "Bottom sheet".
        ShadowLooper.idleMainLooper();
        DialogFragment sheet = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("Bottom sheet");
        sheet.dismiss();
        ShadowLooper.idleMainLooper();
        assertFalse(main.isFinishing());

        main.onBackPressed();
        ShadowLooper.idleMainLooper();
        sheet = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("Bottom sheet");
        // Only the exit button finishes the screen; the plain dismiss above left it open.
        sheet.getDialog().findViewById(R.id.exit_button).performClick();
        assertTrue(main.isFinishing());
    }
}
