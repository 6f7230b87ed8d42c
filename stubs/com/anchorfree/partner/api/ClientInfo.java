// Stand-in for the VPN SDK's client info: the backend host and carrier id the SDK is set up with.
package com.anchorfree.partner.api;

public class ClientInfo {
    public final String host;
    public final String carrierId;

    ClientInfo(String host, String carrierId) {
        this.host = host;
        this.carrierId = carrierId;
    }

    public static b newBuilder() {
        return new b();
    }

    public static class b {
        private String host;
        private String carrierId;

        public b a(String host) {
            this.host = host;
            return this;
        }

        public b b(String carrierId) {
            this.carrierId = carrierId;
            return this;
        }

        public ClientInfo a() {
            return new ClientInfo(host, carrierId);
        }
    }
}
