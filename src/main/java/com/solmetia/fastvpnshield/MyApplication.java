/*
 * Runs application-wide setup at each process start. It stores the Application as a static
 * Context, configures an e.g.a.a.a builder with this context, private mode, the package name and
 * true, then runs configureSdk. configureSdk creates the notification channel, builds a ClientInfo
 * from stored preferences and hands it, three e4 configs and a NotificationConfig to k5. Processes
 * other than the main one also get their own WebView data directory and Audience Network
 * initialization.
 */
package com.solmetia.fastvpnshield;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.webkit.WebView;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.NotificationConfig;
import com.anchorfree.sdk.UnifiedSDKConfig;
import com.facebook.ads.AudienceNetworkAds;

import e.a.i.e4;
import e.a.i.j5;
import e.a.i.k5;
import e.a.l.j.c_2;
import e.g.a.a.a;

import java.util.ArrayList;

public class MyApplication extends Application
{
    public static Context instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // This is set first so that code reading MyApplication.instance during the rest of the
        // setup already finds a Context.
        instance = this;
        a builder = new a();
        builder.a(this);
        builder.a(Context.MODE_PRIVATE);
        builder.a(getPackageName());
        builder.a(true);
        builder.a();
        configureSdk();
        // non-main processes need their own WebView data directory
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            // The main process name equals the package name, so only other processes reach this
            // branch, and only on Android 9 or later.
            if (!getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
                AudienceNetworkAds.initialize(this);
            }
        }
        e4.a(this, status -> {
        });
    }

    public void configureSdk() {

        // Android 8+ requires a channel for the VPN notification
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String appName = getString(R.string.app_name);
            // The id "dora-vpn" must stay equal to the channelId given to NotificationConfig
            // below, so the notification is posted to this channel.
            NotificationChannel channel = new NotificationChannel("dora-vpn", appName, NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription("VPN notification");

            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }

        SharedPreferences prefs = getSharedPreferences("NORTHGHOST_SHAREDPREFS", Context.MODE_PRIVATE);
        ClientInfo.b builder = ClientInfo
                .newBuilder();
        // Host and carrier id are read from the shared preferences file when stored there;
        // otherwise the fixed defaults given as second arguments are used.
        builder.a(prefs.getString("com.northghost.afvclient.STORED_HOST_KEY", "https://backend.northghost.com"));
        builder.b(prefs.getString("com.northghost.afvclient.CARRIER_ID_KEY", "YOUR_CARRIER_ID"));
        ClientInfo clientInfo = builder
                .a();

        ArrayList<j5> partnerConfigList = new ArrayList<>();
        partnerConfigList.add(e4.a());
        partnerConfigList.add(e4.b());
        partnerConfigList.add(e4.c());

        k5.a(partnerConfigList, c_2.a);
        k5.a(clientInfo,
                UnifiedSDKConfig.newBuilder()
                        .a());
        k5.a(NotificationConfig.newBuilder()
                .title(getResources().getString(R.string.app_name))
                .channelId("dora-vpn")
                .build());
        k5.a(2);
    } }
