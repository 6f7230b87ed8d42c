// Stand-in for the VPN SDK's session settings: reason, transport, fallbacks, location and bypass rules.
package com.anchorfree.sdk;

import e.a.i.e6.a.c_2;

import java.util.ArrayList;
import java.util.List;

public class SessionConfig {
    public final String reason;
    public final String transport;
    public final List<String> fallbacks;
    public final String location;
    public final List<c_2> rules;

    SessionConfig(b builder) {
        reason = builder.d;
        transport = builder.h;
        fallbacks = new ArrayList<>(builder.n);
        location = builder.e_4;
        rules = new ArrayList<>(builder.b);
    }

    public static class b {
        public String d;
        public List<String> n = new ArrayList<>();
        public String h;
        public String e_4 = "";
        public List<c_2> b = new ArrayList<>();

        public SessionConfig a() {
            return new SessionConfig(this);
        }
    }
}
