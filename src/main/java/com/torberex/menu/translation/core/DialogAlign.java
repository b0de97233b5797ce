/*
 * Three alignment values a dialog can use: start, center or end.
 */
package com.torberex.menu.translation.core;

public enum DialogAlign {
    START, CENTER, END,
}
