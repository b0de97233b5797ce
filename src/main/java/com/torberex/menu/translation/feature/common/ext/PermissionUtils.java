package com.torberex.menu.translation.feature.common.ext;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * True only if ContextCompat.checkSelfPermission returns 0 for every entry. It stops at the first non-zero result, and an
 * empty array yields true.
 */
public final class PermissionUtils {
    public static final boolean hasAllPermissions(Context $this$hasAllPermissions, String[] permissions) {
        boolean result = true;
        for (String permission : permissions) {
            boolean granted = ContextCompat.checkSelfPermission($this$hasAllPermissions, permission) == 0;
            if (!granted) {
                return false;
            }
        }
        return result;
    }
}
