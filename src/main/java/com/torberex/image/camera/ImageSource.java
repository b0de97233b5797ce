/*
 * Tells whether a picked image came from the camera or from the gallery.
 */
package com.torberex.image.camera;

public enum ImageSource {
    CAMERA,
    GALLERY
}
