/*
 * Runs the app's main VPN screen: it loads an interstitial and a native ad, wires the connect
 * button, flag picker and navigation drawer, and starts or stops a VPN session through
 * callback-based calls. A tap on the connect button first queries the current state, then either
 * disconnects or runs connect(), which builds a SessionConfig from the chosen countryCode and
 * passes it with a callback to the session object from k5.a().a(). The chosen country is shared
 * state: onStart restores it from the stored "sname" value, the server list result in
 * onActivityResult replaces and saves it, and observeVpnState renders it as a label and flag.
 * State and error notifications arrive through vpnStateChanged and vpnError, and both re-run
 * observeVpnState. k5.a(this) in onStart is paired with k5.b(this) in onStop.
 */
package com.solmetia.fastvpnshield.Activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;

import com.anchorfree.sdk.SessionConfig;
import com.anchorfree.sdk.exceptions.PartnerApiException;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.material.navigation.NavigationView;
import com.solmetia.fastvpnshield.R;

import app.shield.core.ads.AdHolderRegistry;
import app.shield.core.ads.AdMobAdListener;
import app.shield.core.ads.InterstitialAdHolder;
import app.shield.core.ads.InterstitialLoadListener;
import app.shield.core.ui.BottomSheetFragment;

import e.a.i.e4;
import e.a.i.e5;
import e.a.i.k5;
import e.a.i.u5;
import e.a.l.j.i_2;
import e.a.l.l.o;
import e.a.l.l.p;
import e.a.l.l.r;
import e.a.l.u.q2;
import e.d.b.a.a.e_2;
import e.d.b.a.a.l;
import e.d.b.a.b.l.d_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Implements i_2 through vpnStateChanged and vpnError at the bottom of the class, implements the
 * drawer menu callback, and handles clicks on the menu and flag images.
 */
public class MainActivity extends AppCompatActivity implements i_2,
                                                   NavigationView.OnNavigationItemSelectedListener,
                                                   View.OnClickListener {
    public static final String LOG_TAG = MainActivity.class.getSimpleName();
    /**
     * Current state of VPN connection
     */
    public q2 vpnState;
    public TextView connectionStateText;
    public DrawerLayout drawerLayout;
    public ImageView menuButton;
    public ImageView flagButton;
    public boolean vpnCheckPending;
    public Button connectButton;
    public TextView countryTextView;
    public ProgressBar progressBar;
    /**
     * countryCode is a lowercase two-letter code such as "ca". It is used as the session's country
     * in connect() and as a drawable name for the flag. countryName is its display name in the
     * device language.
     */
    public String countryName, countryCode;
    public InterstitialAd interstitialAd;
    public InterstitialAdListener interstitialAdListener;
    /**
     * onAdLoaded compares this field with the ad it receives, so it must stay the same object that
     * loadAd was called on.
     */
    public NativeAd nativeAd;
    public NativeAdLayout nativeAdLayout;
    public LinearLayout adView;
    public ImageView flagImage;
    public RelativeLayout connectLayout;
    /**
     * Reset to 0 when a tap on the connect button leads to a disconnect.
     */
    public int CountConnection = 0;
    public Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        e4.a(this, getResources().getString(R.string.appId));

        // The ad is shown in the connect success callback, and only if isAdLoaded() reports true
        // at that point.
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.fb_inter));
        interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };
        // Load a new interstitial ad
        interstitialAd.loadAd(
                interstitialAd
                        .buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
        nativeAd = new NativeAd(this, "YOUR_PLACEMENT_ID");
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
                Log.e(LOG_TAG, "Native ad finished downloading all assets.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
                Log.e(LOG_TAG, "Native ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }
                // Unregister last ad
                nativeAd.unregisterView();
                // Add the Ad view into the ad container.
                nativeAdLayout = findViewById(R.id.native_ad_container);
                LayoutInflater inflater = LayoutInflater.from(MainActivity.this);
                // Inflate the Ad view.
                adView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout, nativeAdLayout, false);
                nativeAdLayout.addView(adView);
                // Add the AdOptionsView
                LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
                AdOptionsView adOptionsView = new AdOptionsView(MainActivity.this, nativeAd, nativeAdLayout);
                // Clearing the container first keeps a repeated load from stacking several option
                // views.
                adChoicesContainer.removeAllViews();
                adChoicesContainer.addView(adOptionsView, 0);
                // Create native UI using the ad metadata.
                MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
                TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
                MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
                TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
                TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
                TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
                Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
                // Set the Text.
                nativeAdTitle.setText(nativeAd.getAdvertiserName());
                nativeAdBody.setText(nativeAd.getAdBodyText());
                nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
                // INVISIBLE rather than GONE keeps the button's space in the layout when the ad
                // has no call to action.
                nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
                sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
                // Create a list of clickable views
                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdCallToAction);
                // Register the Title and CTA button to listen for clicks.
                nativeAd.registerViewForInteraction(
                        adView,
                        nativeAdMedia,
                        nativeAdIcon,
                        clickableViews);
                Log.d(LOG_TAG, "Native ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
                Log.d(LOG_TAG, "Native ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
                Log.d(LOG_TAG, "Native ad impression logged!");
            }
        };
        // Request an ad
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());

        e4.a(this, getResources().getString(R.string.appId));
        connectButton = findViewById(R.id.homeBtnRandomConnection);
        connectionStateText = findViewById(R.id.connection_state);
        menuButton = findViewById(R.id.menu);
        menuButton.setOnClickListener(this);
        flagButton = findViewById(R.id.flag);
        flagButton.setOnClickListener(this);
        progressBar = findViewById(R.id.progress_bar);
        countryTextView = findViewById(R.id.country_name);
        flagImage = findViewById(R.id.flag_image);
        connectLayout = findViewById(R.id.connect_layout);
        // The button does not keep its own state; onConnectClicked asks for the live state each
        // time before choosing connect or disconnect.
        connectButton.setOnClickListener(view -> onConnectClicked());

        // The integer resource picks one of two global ad holders: the value 2 builds an
        // InterstitialAd with its own load listener, and any other value builds an l configured
        // through three a(...) calls. Both branches use the same interstitial id string.
        if (getResources().getInteger(R.integer.ad_type) == 2) {
            InterstitialAdHolder.ad = new InterstitialAd(this, getString(R.string.adMobs_interstitialId));

            InterstitialAdHolder.ad.loadAd(InterstitialAdHolder.ad.buildLoadAdConfig().withAdListener(new InterstitialLoadListener()).build());
        } else {
            AdHolderRegistry.ad = new l(this);
            AdHolderRegistry.ad.a(getString(R.string.adMobs_interstitialId));
            AdHolderRegistry.ad.a(new e_2.a().a());
            AdHolderRegistry.ad.a(new AdMobAdListener());
        }

        drawerLayout = findViewById(R.id.drawer_layout);
        // No toolbar and zero description resources are passed, so the toggle only tracks drawer
        // events. The drawer is opened by the menu image in onClick.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawerLayout, null, 0, 0);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

    }

    @Override
    public void onDestroy() {
        // Both ads are created on every onCreate, so both are destroyed here with no check.
        interstitialAd.destroy();
        nativeAd.destroy();
        // Mirrors the branch in onCreate: of the two holders, only the ad_type 2 one is destroyed here.
        if (getResources().getInteger(R.integer.ad_type) == 2) {
            if (InterstitialAdHolder.ad != null) {
                InterstitialAdHolder.ad.destroy();
            }
        }

        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The Locale has an empty language and the stored code as its country, and "ca" is the
        // default. Locale stores the country in upper case, so "ca" becomes getCountry() "CA",
        // which is lowered back to "ca" for drawable lookups; getDisplayCountry gives, for
        // example, "Canada" on an English device.
        Locale locale = new Locale("", d_2.b().getString("sname", "ca"));
        countryName = locale.getDisplayCountry();
        countryCode = locale.getCountry().toLowerCase();
        Log.d("1234567", countryCode);
        Log.d("1234567", countryName);
        // Paired with k5.b(this) in onStop, so this call is made again each time the activity
        // becomes visible.
        k5.a(this);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so Back never closes the activity here; it only opens
        // the bottom sheet.
        DialogFragment bottomSheet = new BottomSheetFragment();
        bottomSheet.show(getSupportFragmentManager(), "Bottom sheet");
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.nav_rate) {
            // The market: scheme needs a store app to handle it; without one, startActivity throws
            // ActivityNotFoundException and a toast is shown.
            Uri uri = Uri.parse("market://details?id=" + getPackageName());
            Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
            try {
                startActivity(myAppLinkToMarket);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show();
            }

        } else if (id == R.id.nav_share) {
            // Any exception while building or starting the share chooser is caught and ignored, so
            // the drawer still closes.
            try {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "share app");

                String shareMessage = "I'm using this Free VPN App, it's provide all servers free https://play.google.com/store/apps/details?id=" + getPackageName();
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                startActivity(Intent.createChooser(shareIntent, "choose one"));
            } catch (Exception e) {
            }

        } else if (id == R.id.nav_policy) {

            // Opens whatever URL the privacy_policy_link string resource holds, without a
            // try/catch.
            Uri uri = Uri.parse(getResources().getString(R.string.privacy_policy_link));
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
        // Runs for every item, including ids that match no branch; returning true marks the item
        // as selected.
        drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * These static helpers forward to instance methods, so anonymous callbacks can call them with
     * MainActivity.this.
     */
    public static void disconnectVpn(MainActivity myActivity) {
        myActivity.disconnect();
    }

    public static void showToastMessage(MainActivity myActivity, String s) {
        myActivity.showToast(s);
    }

    public static void connectVpn(MainActivity myActivity) {
        myActivity.connect();
    }

    public final void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Works in two callback stages. The Boolean from k5.a().b().b(...) decides whether a session
     * is started at all: true builds and starts one, false shows a toast, and an error goes to
     * showVpnError.
     */
    public final void connect() {

        k5.a().b().b(new e.a.l.j.b<Boolean>() {
            @Override
            public void a(Boolean allowed) {
                if (allowed) {
                    // The three transport names are written into builder.n after clear(), so they
                    // replace any default list and keep this order.
                    List<String> fallbackOrder = new ArrayList<>();
                    fallbackOrder.add("hydra");
                    fallbackOrder.add("openvpn_tcp");
                    fallbackOrder.add("openvpn_udp");
                    List<String> bypassDomains = new LinkedList<>();
                    bypassDomains.add("*wtfismyip.com");
                    u5 session = k5.a().a();

                    SessionConfig.b builder = new SessionConfig.b();
                    // The same "m_ui" tag is passed when the session is stopped in disconnect()
                    // and in the reconnect path of onActivityResult.
                    builder.d = "m_ui";
                    builder.n.clear();
                    builder.n.addAll(fallbackOrder);
                    builder.h = "hydra";
                    // This is whatever countryCode holds when the callback runs. After a failed
                    // reconnect in onActivityResult it is the empty string.
                    builder.e_4 = countryCode;
                    Map<String, Object> ruleOptions = Collections.emptyMap();
                    builder.b.add(new e.a.i.e6.a.c_2("bypass", ruleOptions, bypassDomains));
                    SessionConfig config = builder.a();

                    e.a.l.j.c_2 callback = new e.a.l.j.c_2() {
                        @Override
                        public void a() {

                            Toast.makeText(MainActivity.this, "VPN Connected", Toast.LENGTH_SHORT).show();
                            // The stored counter is read with a default of 0 and written back plus
                            // one, so a first success stores 1 and the next one stores 2.
                            int connectionCount = d_2.a("countConnection", 0) + 1;
                            SharedPreferences.Editor editor = d_2.b().edit();
                            editor.putInt("countConnection", connectionCount);
                            editor.apply();
                            boolean isRate = d_2.b().getBoolean("isRate", false);

                            if (!isRate && d_2.a("countConnection", 0) == 2 &&
                                    d_2.a("countConnection", 0) == 5 &&
                                    d_2.a("countConnection", 0) == 7) {

                                Intent intent = new Intent(MainActivity.this, ListOfServerActivity.class);
                                startActivityForResult(intent, 1300);

                            }
                            // The interstitial is shown only when it has finished loading.
                            // Otherwise d_2.e is called with this activity.
                            if (interstitialAd.isAdLoaded()) {
                                interstitialAd.show();
                            } else {

                                d_2.e(MainActivity.this);
                            }
                        }

                        @Override
                        public void a(o e) {
                            Toast.makeText(MainActivity.this, "Error Connecting", Toast.LENGTH_SHORT).show();
                        }
                    };
                    // On success the callback's a() runs; on failure a(o) runs and shows a generic
                    // toast instead of going through showVpnError.
                    session.a(config, callback);
                } else {
                    Toast.makeText(MainActivity.this, "Restart DORA VPN", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void a(o e) {
                // An error from the permission query takes the same message mapping as other VPN
                // errors.
                showVpnError(e);
            }
        });

    }

    /**
     * Stops the session tagged "m_ui". Success shows a toast, and failure is mapped by
     * showVpnError.
     */
    public final void disconnect() {
        u5 session = k5.a().a();
        e.a.l.j.c_2 disConnectedCallback = new e.a.l.j.c_2() {
            @Override
            public void a() {
                Toast.makeText(MainActivity.this, "VPN Disconnect", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void a(o e) {
                showVpnError(e);
            }
        };
        session.a("m_ui", disConnectedCallback);
    }

    public void updateConnectedState() {
        q2 state = vpnState;
        if (state != q2.IDLE &&
                state != q2.CONNECTING_VPN &&
                state != q2.CONNECTING_CREDENTIALS) {
            q2 connected = q2.CONNECTED;
        }
    }

    /**
     * Makes three independent queries: the state, used for the status text and button; a Boolean
     * query whose handlers do nothing; and the state again, used for the country label and flag.
     * Each call to this method sends all three again.
     */
    public final void observeVpnState() {
        k5.b(new e.a.l.j.b<q2>() {
            @Override
            public void a(q2 vpnState) {
                MainActivity.this.vpnState = vpnState;
                switch (vpnState) {
                    case CONNECTED:
                        updateConnectedState();
                        connectionStateText.setText("Connected");
                        connectButton.setBackground(getResources().getDrawable(R.drawable.circle_button));
                        connectButton.setText("Disconnect");
                        progressBar.setVisibility(View.GONE);
                        break;
                    case IDLE:
                        connectionStateText.setText("Not Connected");
                        connectButton.setBackground(getResources().getDrawable(R.drawable.greencircle));
                        connectButton.setText("Quick Connect");

                        break;
                    case PAUSED:
                        connectionStateText.setText("Paused");
                        break;
                    // The three connecting cases fall through, and each one overwrites the text,
                    // so every one of them ends showing "Connecting VPN" with a "Connecting...."
                    // button and a visible progress bar. For example, CONNECTING_PERMISSIONS
                    // briefly sets "Checking VPN", then "Checking Credentials", then "Connecting
                    // VPN".
                    case CONNECTING_PERMISSIONS:
                        connectionStateText.setText("Checking VPN");
                        vpnCheckPending = false;
                        // falls through
                    case CONNECTING_CREDENTIALS:
                        connectionStateText.setText("Checking Credentials");
                        vpnCheckPending = false;
                        // falls through
                    case CONNECTING_VPN:
                        connectionStateText.setText("Connecting VPN");
                        vpnCheckPending = false;
                        connectButton.setText("Connecting....");
                        progressBar.setVisibility(View.VISIBLE);
                        break;
                    // States not listed above return here, so the label, button and
                    // vpnCheckPending keep their previous values.
                    default:
                        return;
                }
                // Reached only through a break, so only after a handled state.
                vpnCheckPending = true;
            }

            @Override
            public void a(o e) {
                updateConnectedState();
                // On a state query error, the connect area is made clickable and gets the disabled
                // background, and the retry message is shown.
                connectLayout.setClickable(true);
                connectionStateText.setText("VPN can't connect, please try again..");
                connectLayout.setBackground(getDrawable(R.drawable.activation_disable_bg));
            }
        });

        k5.a().b().b(new e.a.l.j.b<Boolean>() {
            @Override
            public void a(Boolean aBoolean) {
            }

            @Override
            public void a(o e) {
            }
        });
        k5.b(new e.a.l.j.b<q2>() {
            @Override
            public void a(q2 vpnState) {
                if (vpnState == q2.CONNECTED) {
                    // When connected, a server info query runs, but both its success and its error
                    // paths render the same stored countryName and countryCode.
                    k5.a(new e.a.l.j.b<e5>() {
                        @Override
                        public void a(e5 serverInfo) {
                            // The views are updated through runOnUiThread because Android views
                            // may only be touched on the main thread.
                            runOnUiThread(() -> {
                                countryTextView.setText(countryName == null ? "UNKNOWN" : countryName);
                                // getIdentifier returns 0 when no drawable has that name; for "ca"
                                // it looks up drawable/ca in this package.
                                flagImage.setImageResource(getResources().getIdentifier("drawable/" + countryCode, "drawable", getPackageName()));
                            });
                        }

                        @Override
                        public void a(o e) {
                            runOnUiThread(() -> {
                                countryTextView.setText(countryName == null ? "UNKNOWN" : countryName);
                                flagImage.setImageResource(getResources().getIdentifier("drawable/" + countryCode, "drawable", getPackageName()));
                            });
                        }
                    });
                } else {
                    runOnUiThread(() -> {
                        countryTextView.setText(countryName == null ? "UNKNOWN" : countryName);
                        flagImage.setImageResource(getResources().getIdentifier("drawable/" + countryCode, "drawable", getPackageName()));
                    });
                }
            }

            @Override
            public void a(o e) {
                // If the state query fails, a placeholder prompt and a generic flag image are
                // shown instead of the stored country.
                countryTextView.setText("Select a country");
                flagImage.setImageDrawable(getDrawable(R.drawable.select_flag_image));
            }
        });

    }

    public final void onConnectClicked() {

        // Chooses the action from a fresh state query rather than the cached vpnState field.
        // CONNECTED leads to a disconnect, and every other state leads to connect().
        k5.b(new e.a.l.j.b<q2>() {
            @Override
            public void a(q2 vpnState) {
                if (vpnState == q2.CONNECTED) {
                    disconnectVpn(MainActivity.this);
                    CountConnection = 0;
                } else {
                    connectVpn(MainActivity.this);
                }
            }

            @Override
            public void a(o e) {
                Toast.makeText(MainActivity.this, "VPN Check failed", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * The order of the checks matters: e.a.l.l.i_2 is tested first, and inside o the subclasses r
     * and p are tested before the transport error type. Any throwable matching none of the
     * branches is only logged, and no toast is shown.
     */
    public void showVpnError(Throwable error) {

        Log.w(LOG_TAG, error);

        String message;
        if (error instanceof e.a.l.l.i_2) {
            message = "Check internet connection";
        } else if (error instanceof o) {
            if (error instanceof r) {
                message = "User revoked vpn permissions";
            } else if (error instanceof p) {
                message = "User canceled to grant vpn permissions";
            } else if (error instanceof e.a.l.r.i_2) {
                // For example, code 181 gives the lost-connection message, 191 gives the traffic
                // message, and any other code gives the generic transport message.
                int code = ((e.a.l.r.i_2) error).b;
                message = code == 181 ? "Connection with vpn server was lost" :
                        code == 191 ?
                                "Client traffic exceeded" :
                                "Error in VPN transport";
            } else {
                message = "Error in VPN Service";
            }
        } else if (error instanceof PartnerApiException) {
            String content = ((PartnerApiException) error).getContent();
            // Maps the exception's content string. Only the two listed values get specific
            // messages, and every other value shares one fallback text.
            switch (content) {
                case "NOT_AUTHORIZED":
                    message = "User unauthorized";
                    break;
                case "TRAFFIC_EXCEED":
                    message = "Server unavailable";
                    break;
                default:
                    message = "Other error. Check PartnerApiException constants";
                    break;
            }
        } else {
            return;
        }
        showToast(message);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1200 comes from the flag image in onClick. The connect callback starts the server list
        // with 1300.
        switch (requestCode) {
            case 1100:
                if (resultCode == RESULT_OK) {
                    throw null;
                }
                break;
            case 1200:
                if (resultCode == RESULT_OK) {
                    // The returned code is lowercased, so "DE" becomes "de". That form is used for
                    // the flag drawable and the display name, and it is saved under "sname" so the
                    // next onStart restores it.
                    String cc = data.getStringExtra("country").toLowerCase();
                    Locale locale = new Locale("", cc);
                    flagButton.setImageResource(getResources().getIdentifier("drawable/" + cc, "drawable", getPackageName()));
                    countryName = locale.getDisplayCountry();
                    countryCode = cc;
                    d_2.b().edit().putString("sname", cc).apply();
                    // Re-running the observers refreshes the label and flag with the new country
                    // before any reconnect.
                    observeVpnState();
                    k5.b(new e.a.l.j.b<q2>() {
                        @Override
                        public void a(q2 vpnState) {
                            // A new country only takes effect on the next session. So when a
                            // session is already connected, it is stopped with the "m_ui" tag, and
                            // connectVpn starts a new one with the updated countryCode. States
                            // other than CONNECTED keep the choice for the next connect.
                            if (vpnState == q2.CONNECTED) {
                                showToastMessage(MainActivity.this, "Reconnecting to VPN with ");
                                connectionStateText.setText("Reconnecting to VPN");
                                u5 session = k5.a().a();
                                e.a.l.j.c_2 disconnectedCallback = new e.a.l.j.c_2() {
                                    @Override
                                    public void a(o e) {
                                        // If stopping fails, countryCode is cleared to "" before
                                        // connect() runs, so the new session request carries an
                                        // empty country, and then the error message is shown.
                                        countryCode = "";
                                        connect();
                                        showVpnError(e);
                                    }

                                    @Override
                                    public void a() {
                                        connectVpn(MainActivity.this);
                                    }
                                };
                                session.a("m_ui", disconnectedCallback);
                            }
                        }

                        @Override
                        public void a(o e) {
                            showVpnError(e);
                        }
                    });
                }
                break;
            default:
                throw null;
        }
    }

    @Override
    public void onClick(View view) {

        // The menu image opens the drawer from the left. The flag image opens the server list for
        // result code 1200, which onActivityResult handles.
        switch (view.getId()) {
            case R.id.menu:
                drawerLayout.openDrawer(Gravity.LEFT);
                break;
            case R.id.flag:
                Intent intent = new Intent(MainActivity.this, ListOfServerActivity.class);
                startActivityForResult(intent, 1200);
                break;


        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Undoes the k5.a(this) made in onStart, so calls to this object stop while the activity
        // is not visible.
        k5.b(this);

    }

    @Override
    public void vpnError(o error) {
        // Refreshes the screen from a new state query first, then maps the error to a toast.
        observeVpnState();
        showVpnError(error);
    }

    @Override
    public void vpnStateChanged(q2 vpnState) {
        observeVpnState();
    }
}
