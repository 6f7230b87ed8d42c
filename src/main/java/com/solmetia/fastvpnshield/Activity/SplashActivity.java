/*
 * Shows a full-screen splash with a spinner while it loads a Facebook interstitial ad, writes a
 * backend host and carrier id into a private preferences file, configures the application's SDK,
 * then issues a request through k5 with a two-branch callback. A success either shows the loaded
 * ad, whose dismissal opens MainActivity, or opens MainActivity directly; a first failure opens it
 * too, and each of these finishes this screen. The static LoginFailures.count decides how failures
 * are handled and is reset on success.
 */
package com.solmetia.fastvpnshield.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.solmetia.fastvpnshield.MyApplication;
import com.solmetia.fastvpnshield.R;

import e.a.f.a.i.e_2;
import e.a.i.k5;
import e.c.a.a.a.g.o;
import e.e.a.e.LoginFailures;

public class SplashActivity extends AppCompatActivity {
    /**
     * Set true by the success callback and false by a first failure; null until either runs.
     */
    public Boolean connected;


    public InterstitialAd interstitialAd;

    public InterstitialAdListener interstitialListener;





    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The ad unit id comes from the fb_inter string resource.
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.fb_inter));

        // Create listeners for the Interstitial Ad
        interstitialListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                ad.destroy();
                // Only reached when the success branch showed the ad, so navigation waits until
                // the user closes it.
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                finish();

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };

        // Loading is asynchronous; if it has not finished when the success callback runs,
        // isAdLoaded is false and the ad is skipped.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialListener)
                        .build());

        ProgressBar progressBar = findViewById(R.id.spin_kit);
        o thumbBounce = new o();
        progressBar.setIndeterminateDrawable(thumbBounce);



        // Configure SDK
        final MyApplication myApplication = (MyApplication) getApplication();
        SharedPreferences preferences = myApplication.getSharedPreferences("NORTHGHOST_SHAREDPREFS", Context.MODE_PRIVATE);
        String customHost = "https://backend.northghost.com/";

        // With the constant host above, the string is non-empty and the put branch runs; the
        // remove branch would clear a previously stored host.
        if (TextUtils.isEmpty(customHost)) {
            preferences.edit().remove("com.northghost.afvclient.STORED_HOST_KEY").apply();
        } else {
            preferences.edit().putString("com.northghost.afvclient.STORED_HOST_KEY", customHost).apply();
        }

        String carrierId = "YOUR_CARRIER_ID";
        if (TextUtils.isEmpty(carrierId)) {
            preferences.edit().remove("com.northghost.afvclient.CARRIER_ID_KEY").apply();
        } else {
            preferences.edit().putString("com.northghost.afvclient.CARRIER_ID_KEY", carrierId).apply();
        }
        // Called after both preference writes; apply() updates the in-memory preferences at once,
        // so both values are in place before this call.
        myApplication.configureSdk();


        e.a.f.a.d.a authMethod = new e.a.f.a.d.a("anonymous");
        k5.a().b().a(authMethod, new e.a.l.j.b<e_2>() {
            @Override
            public void a(e_2 result) {
                // Resetting to zero means a later failure is again handled as the first one.
                LoginFailures.count = 0;
                connected = true;
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                } else {
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                    finish();
                }



            }

            @Override
            public void a(e.a.l.l.o exception) {
                // Only the first failure moves on to the main screen; later ones just warn
                int retryCount = LoginFailures.count;
                // Example: count 0 becomes 1 and the screen moves on with connected false; a later
                // failure in the same process sees 1, only shows the toast, and leaves this screen
                // open.
                if (retryCount == 0) {
                    LoginFailures.count = ++retryCount;
                    connected = false;
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                    finish();
                } else {

                    Toast.makeText(SplashActivity.this, "Please check your internet connection", Toast.LENGTH_SHORT).show();
                }

            }
        });






        try {

            // Counts down five seconds in one-second ticks; an exception from starting it is
            // printed, not rethrown.
            new SplashTimer(5000, 1000).start();
        } catch (Exception e) {
            e.printStackTrace();

        }


    }

    @Override
    public void onDestroy() {
        // Also covers the direct navigation paths, where no dismissal callback destroys the ad.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }


    public class SplashTimer extends CountDownTimer {

        public SplashTimer(long millisInFuture, long countDownInterval) {

            super(millisInFuture, countDownInterval);
        }

        @Override

        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {

        }
    }

}
