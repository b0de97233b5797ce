// Stand-in for R8's kotlin.reflect.q_2 (merged statics): Z = the app's current API domain, j = checkState, x = web-mail page of an e-mail address, N = horizontal bias of a view in a ConstraintLayout.
package kotlin.reflect;

public final class q_2 {
    /** The current domain (scheme + host), set at start and read when the Retrofit instances are built. */
    public static String Z;

    private q_2() {
    }

    public static void j(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    /** The web-mail page of the address's mail service, or null when the domain is not a known web-mail service. */
    public static String x(String email) {
        if (email == null) {
            return null;
        }
        int at = email.lastIndexOf('@');
        if (at < 0) {
            return null;
        }
        switch (email.substring(at + 1).trim().toLowerCase(java.util.Locale.ROOT)) {
            case "gmail.com":
            case "googlemail.com":
                return "https://mail.google.com";
            case "naver.com":
                return "https://mail.naver.com";
            case "daum.net":
            case "hanmail.net":
                return "https://mail.daum.net";
            case "nate.com":
                return "https://mail.nate.com";
            case "yahoo.com":
            case "yahoo.co.jp":
                return "https://mail.yahoo.com";
            case "outlook.com":
            case "hotmail.com":
            case "live.com":
                return "https://outlook.live.com";
            case "icloud.com":
            case "me.com":
                return "https://www.icloud.com/mail";
            case "qq.com":
                return "https://mail.qq.com";
            case "163.com":
                return "https://mail.163.com";
            default:
                return null;
        }
    }

    /** Sets the horizontal bias of the view with this id inside the ConstraintLayout. */
    public static void N(androidx.constraintlayout.widget.ConstraintLayout layout, int viewId, float bias) {
        androidx.constraintlayout.widget.ConstraintSet set = new androidx.constraintlayout.widget.ConstraintSet();
        set.clone(layout);
        set.setHorizontalBias(viewId, bias);
        set.applyTo(layout);
    }
}
