// Stand-in for the R8-merged helpers x_2 (Y span on a part of a text, X append, W append spanned, D coloured text; g0 fragment-ktx setFragmentResultListener); hands on to android.text spans and the fragment result API.
package com.google.android.gms.measurement.internal;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentKt;

public final class x_2 {
    private x_2() {
    }

    /** The text with span set on the first occurrence of part in it. */
    public static SpannedString Y(Object span, String text, String part) {
        SpannableString result = new SpannableString(text);
        int start = text.indexOf(part);
        if (start >= 0) {
            result.setSpan(span, start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return new SpannedString(result);
    }

    /** Appends plain text. */
    public static SpannableStringBuilder X(SpannableStringBuilder builder, CharSequence text) {
        return builder.append(text);
    }

    /** Appends a text together with its spans. */
    public static SpannableStringBuilder W(SpannableStringBuilder builder, CharSequence spanned) {
        return builder.append(spanned);
    }

    /** The text in the given colour. */
    public static SpannedString D(int color, CharSequence text) {
        SpannableString result = new SpannableString(text);
        result.setSpan(new ForegroundColorSpan(color), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return new SpannedString(result);
    }

    /** Listens, for as long as fragment is alive, to the results its parent fragment manager gets under key. */
    public static void g0(androidx.fragment.app.Fragment fragment, String key,
            kotlin.jvm.functions.Function2<? super String, ? super android.os.Bundle, kotlin.Unit> listener) {
        fragment.getParentFragmentManager().setFragmentResultListener(key, fragment, listener::invoke);
    }

    /** f0(fragment, key, result) = the fragment's setFragmentResult(key, result). */
    public static void f0(Fragment fragment, String requestKey, android.os.Bundle result) {
        FragmentKt.setFragmentResult(fragment, requestKey, result);
    }
}
