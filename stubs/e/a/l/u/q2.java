// Stand-in for the VPN SDK's session states.
package e.a.l.u;

public enum q2 {
    IDLE, CONNECTING_PERMISSIONS, CONNECTING_CREDENTIALS, CONNECTING_VPN, CONNECTED, PAUSED
}
