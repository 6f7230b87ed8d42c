package app.vpn.shield.util;

/**
 * Counts the picks on the server list; one instance is shared by every opening of that screen.
 */
public class ClickCounter {
    public static ClickCounter instance;
    public int count;
}
