/*
 * Names five dialog variants, from exit-without-saving to a menu that cannot be deleted.
 */
package com.torberex.menu.translation.core.util;

public enum DialogSpec {
    ExitWithoutSaving,
    PaidService,
    CreatePlaceComplete,
    EditMenuComplete,
    CanNotDeleteMenuByTranslation,
}
