// Stub for the obfuscated name com.google.android.material.internal.b_2 (an R8-named Material internal, not in the served Material): the owner type com.google.android.material.internal.a_2 holds (no member is called).
package com.google.android.material.internal;

public class b_2 {
}
