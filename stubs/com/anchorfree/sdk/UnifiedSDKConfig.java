// Stand-in for the VPN SDK's set-up options: the app takes the defaults, so it holds none.
package com.anchorfree.sdk;

public class UnifiedSDKConfig {
    public static b newBuilder() {
        return new b();
    }

    public static class b {
        public UnifiedSDKConfig a() {
            return new UnifiedSDKConfig();
        }
    }
}
