/*
 * Empty marker type with no members; implementers share only this type.
 */
package com.torberex.menu.translation.core;

public interface DialogConfig {
}
