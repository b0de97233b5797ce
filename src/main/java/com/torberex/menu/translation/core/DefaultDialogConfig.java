package com.torberex.menu.translation.core;

public final class DefaultDialogConfig implements DialogConfig {
    /**
     * The class has no fields, so all callers can share this one instance.
     */
    public static final DefaultDialogConfig INSTANCE = new DefaultDialogConfig();
}
