package e.e.a.e;

/**
 * The splash screen's failed login count; it outlives the activity.
 */
public class LoginFailures {
    public static int count;
}
