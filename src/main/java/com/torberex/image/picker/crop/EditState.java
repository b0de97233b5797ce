/*
 * Tracks an edit session's phase: still setting up, untouched, or changed.
 */
package com.torberex.image.picker.crop;

public enum EditState {
    Setup,
    NotEdited,
    Edited
}
