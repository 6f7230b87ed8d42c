/*
 * Robolectric tests of the server list, opened the way the main screen opens it. The flag click
 * starts it for a result with request code 1200, and the test builds that activity from the
 * captured intent. The helpers open the list, tap the row with a given code and hand the result
 * back to the main screen, and MainActivityTest reuses them. Each test starts from a main screen
 * that got past the splash login.
 */
package com.solmetia.fastvpnshield.Activity;

import static com.solmetia.fastvpnshield.Activity.MainActivityTest.startFromSplash;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.RecyclerView;

import com.solmetia.fastvpnshield.Network;
import com.solmetia.fastvpnshield.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.vpn.shield.util.ClickCounter;

import e.d.b.a.b.l.d_2;
import e.e.a.e.LoginFailures;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ListOfServerActivityTest {
    private MainActivity main;

    @Before
    public void openMainScreen() {
        // Both values are static and outlive one test, so without this reset earlier failures or
        // picks would change the splash login and the pick count here.
        LoginFailures.count = 0;
        ClickCounter.instance = null;
        main = startFromSplash();
    }

    /** The server list as the main screen's flag opens it. */
    static ListOfServerActivity open(MainActivity main) {
        main.findViewById(R.id.flag).performClick();
        // Robolectric only records the start request, so the test launches the list itself from
        // the recorded intent.
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(1200, request.requestCode);
        return Robolectric.buildActivity(ListOfServerActivity.class, request.intent).setup().get();
    }

    /** Taps the row of the given code and returns the "country" the list finishes with. */
    static String pick(ListOfServerActivity list, String code) {
        int position = 0;
        // This is a linear search by code, so a code that is not in the list ends in an
        // IndexOutOfBoundsException.
        while (!list.adapter.countries.get(position).a_4.equals(code)) {
            position++;
        }
        RecyclerView recycler = list.findViewById(R.id.regions_recycler_view);
        // findViewHolderForAdapterPosition gives null for rows that are not laid out, so the
        // picked code must be among the visible rows.
        recycler.findViewHolderForAdapterPosition(position).itemView.performClick();
        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        return shadowOf(list).getResultIntent().getStringExtra("country");
    }

    /** Hands the list's result back to the main screen, as the system does once the list finishes. */
    static void returnResult(MainActivity main, ListOfServerActivity list) {
        // The list's own intent is the request the main screen started, and receiveResult matches
        // it to the pending request before calling onActivityResult.
        shadowOf(main).receiveResult(list.getIntent(), shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
    }

    /** Picks a country on the server list opened from the main screen. */
    static void choose(MainActivity main, String code) {
        ListOfServerActivity list = open(main);
        pick(list, code);
        returnResult(main, list);
    }

    @Test
    public void listsServedCountriesAndReturnsPick() {
        ListOfServerActivity list = open(main);
        assertEquals(ActionBar.DISPLAY_HOME_AS_UP, list.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
        assertEquals(View.GONE, list.findViewById(R.id.regions_progress).getVisibility());
        RecyclerView recycler = list.findViewById(R.id.regions_recycler_view);
        List<String> names = new ArrayList<>();
        // Only the rows laid out as children are read. The first row is expected to show an empty
        // name, meaning its code gives no display country.
        for (int i = 0; i < recycler.getChildCount(); i++) {
            names.add(((TextView) recycler.getChildAt(i).findViewById(R.id.row_name)).getText().toString());
        }
        assertEquals(List.of("", "United States", "Germany", "United Kingdom", "Canada", "Netherlands"), names);
        assertEquals("de", pick(list, "de"));
    }

    @Test
    public void failedLoadCancels() {
        // With no active network the list cannot load, so it finishes canceled and carries no
        // country.
        Network.off();
        ListOfServerActivity list = open(main);
        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(list).getResultCode());
        assertNull(shadowOf(list).getResultIntent().getStringExtra("country"));
        returnResult(main, list);
        // After a cancel the main screen keeps showing Canada, and nothing is written under sname.
        assertEquals("Canada", MainActivityTest.text(main, R.id.country_name));
        assertNull(d_2.b().getString("sname", null));
    }

    @Test
    public void everyThirdPickTakesAdPathAndStillReturns() {
        // Each open makes a new list activity, but they all share ClickCounter.instance. Three
        // picks bring the count to 3, and the fourth pick leaves it at 1 while still returning its
        // code.
        for (int i = 0; i < 3; i++) {
            pick(open(main), "us");
        }
        assertEquals(3, ClickCounter.instance.count);
        assertEquals("nl", pick(open(main), "nl"));
        assertEquals(1, ClickCounter.instance.count);
    }

    @Test
    public void homeGoesBack() {
        ListOfServerActivity list = open(main);
        // Home finishes only the list; the main screen under it stays open.
        shadowOf(list).clickMenuItem(android.R.id.home);
        assertTrue(list.isFinishing());
        assertFalse(main.isFinishing());
    }
}
