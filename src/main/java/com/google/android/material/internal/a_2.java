/*
 * Holds the b_2 owner passed in and declares no methods.
 */
package com.google.android.material.internal;

import listener.ListenerSource;

public final class a_2 implements ListenerSource.Listener {
    public final b_2 a;

    public a_2(b_2 owner) {
        this.a = owner;
    }
}
