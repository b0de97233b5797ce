package util;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.torberex.menu.translation.core.util.LangSet;

/**
 * Small view helpers shared by the bindings and the MVI screens: localized texts by key, toasts.
 */
public final class AppUtils {
    private AppUtils() {
    }

    /**
     * Shows the message as a short toast.
     */
    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Sets the text of the key from the current language set.
     */
    public static void setText(TextView textView, String key) {
        textView.setText(LangSet.INSTANCE.get(key));
    }

    public static void setTextFromKey(TextView textView, String key) {
        setText(textView, key);
    }

    /**
     * Lets the links and clickable spans of a text set later respond to taps.
     */
    public static void prepareTextView(TextView textView) {
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    /**
     * Opens the url in whichever app handles ACTION_VIEW for its scheme.
     */
    public static void openLink(Context context, String url) {
        context.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url)));
    }

    /** androidx.core.os.bundleOf for Java and Kotlin callers that name it through AppUtils. */
    @SafeVarargs
    public static android.os.Bundle bundleOf(kotlin.Pair<String, ?>... pairs) {
        return androidx.core.os.BundleKt.bundleOf(pairs);
    }
}
