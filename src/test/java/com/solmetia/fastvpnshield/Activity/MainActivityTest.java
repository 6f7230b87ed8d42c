package com.solmetia.fastvpnshield.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.solmetia.fastvpnshield.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void startShowsIdleStateAndStoredCountry() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Not Connected", text(main, R.id.connection_state));
        assertEquals("Quick Connect", ((Button) main.findViewById(R.id.homeBtnRandomConnection)).getText().toString());
        assertEquals("Canada", text(main, R.id.country_name));
        assertEquals(R.drawable.ca, shadowOf(((ImageView) main.findViewById(R.id.flag_image)).getDrawable()).getCreatedFromResId());
    }
}
