/*
 * Both forwarders call a_2.u with unchanged arguments, so each appends value and suffix to the
 * caller's builder and returns its whole text; the private constructor prevents instances.
 */
package kotlin.collections;

/**
 * The R8-outlined toString helper of a_2 (u) under the other names three Loading states call it by
 * (ResetPasswordLoading, CalraLiaLoading: appendToString; app.otp.LoadingState: appendAndBuild).
 */
public final class StringOutlines {
    private StringOutlines() {
    }

    public static String appendToString(StringBuilder sb, boolean value, String suffix) {
        return a_2.u(sb, value, suffix);
    }

    public static String appendAndBuild(StringBuilder sb, boolean value, String suffix) {
        return a_2.u(sb, value, suffix);
    }
}
