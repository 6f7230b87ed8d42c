/*
 * Shows a list of countries to pick from and returns the chosen one to the calling activity as a
 * result. onCreate starts loading a Facebook interstitial, binds the shared ClickCounter, sets up
 * the toolbar and a vertical RecyclerView backed by CountryAdapter, then calls loadServers. The
 * list arrives through an asynchronous callback that either fills the adapter or closes the screen
 * with RESULT_CANCELED. A country click always finishes with RESULT_OK and the country's a_4 under
 * the "country" extra.
 */
package com.solmetia.fastvpnshield.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.solmetia.fastvpnshield.R;

import app.vpn.shield.adapter.CountryAdapter;
import app.vpn.shield.util.ClickCounter;

import e.a.f.a.f.d_2;
import e.a.i.k5;
import e.a.l.l.o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ListOfServerActivity extends AppCompatActivity implements CountryAdapter.OnCountryClickListener
{
    public Toolbar toolbar;
    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    public CountryAdapter adapter;
    public InterstitialAd interstitialAd;
    public InterstitialAdListener interstitialAdListener;
    public ClickCounter clickTracker;
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.country_list);
        // The ad is created and requested at screen start so it has time to load before a click
        // reaches the counter threshold; isAdLoaded is checked before it is shown.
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
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
        // ClickCounter.instance is static, so one counter is created lazily and kept for the whole
        // process, and the count carries over between openings of this screen.
        if (ClickCounter.instance == null) {
            ClickCounter.instance = new ClickCounter();
        }
        clickTracker = ClickCounter.instance;
        progressBar = findViewById(R.id.regions_progress);
        recyclerView = findViewById(R.id.regions_recycler_view);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The activity is passed both as context and as the OnCountryClickListener, so adapter
        // clicks come back to onCountryClick.
        adapter = new CountryAdapter(this, this);
        recyclerView.setAdapter(adapter);
        loadServers();
    }
    /**
     * The spinner is shown and the list hidden until the request answers; either callback hides
     * the spinner and shows the list again.
     */
    public final void loadServers() {
        progressBar.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.INVISIBLE);
        k5.a().b().c(new e.a.l.j.b<e.a.f.a.i.a>() {
            @Override
            public void a(e.a.f.a.i.a availableCountries) {
                progressBar.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                List<d_2> loaded = availableCountries.a_4;
                // A null list is treated as empty; a present one is wrapped read-only and then
                // copied into a fresh ArrayList below, so the adapter holds its own mutable list.
                List<d_2> countries = loaded == null ? new ArrayList<>() : Collections.unmodifiableList(loaded);
                adapter.countries = new ArrayList<>();
                // leading empty entry before the loaded countries
                adapter.countries.add(new d_2(""));
                adapter.countries.addAll(countries);
                adapter.notifyDataSetChanged();
            }
            // On failure the list is not used; the caller receives RESULT_CANCELED with an empty
            // Intent and no country extra.
            @Override
            public void a(o vpnException) {
                progressBar.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                Intent i = new Intent();
                setResult(RESULT_CANCELED, i);
                finish();
            }
        });
    }
    @Override
    public void onCountryClick(d_2 country) {
        // an interstitial is shown when the counter reaches 3
        if (clickTracker.count == 3) {
            // If the ad has not finished loading, e.d.b.a.b.l.d_2.e(this) is called instead and
            // the selection still completes.
            if (interstitialAd.isAdLoaded()) {
                interstitialAd.show();
            } else {
                e.d.b.a.b.l.d_2.e(this);
            }
            Intent i = new Intent();
            i.putExtra("country", country.a_4);
            setResult(RESULT_OK,i);
            finish();
            // finish() only schedules closing, so this still runs. The counter is reset to 0 and
            // then incremented to 1 below; the next two clicks raise it to 2 and 3, so the third
            // click after an ad sees 3 again.
            clickTracker.count = 0;
        } else {
            Intent i = new Intent();
            i.putExtra("country",country.a_4);
            setResult(RESULT_OK,i);
            finish();
        }
        clickTracker.count++;
    }
    @Override
    public void onDestroy() {
        // The ad is destroyed before super.onDestroy so it is released together with the activity.
        interstitialAd.destroy();
        super.onDestroy();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() ==android.R.id.home) {
            // The toolbar's up arrow behaves like Back; the item is still passed to super
            // afterwards.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
