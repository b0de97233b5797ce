/*
 * Component entry point that is handed the QrCode fragment once, on first attach.
 */
package com.torberex.menu.translation.feature.placedetail.presentation;

public interface QrCodeInjector {
    void injectQrCode(QrCode qrCode);
}
