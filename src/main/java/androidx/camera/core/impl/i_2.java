/*
 * Exposes capture metadata: a flash state, a long value, the CaptureResult, an f1, and a way to
 * write into ExifData.b_2.
 */
package androidx.camera.core.impl;

import android.hardware.camera2.CaptureResult;

import androidx.camera.core.impl.utils.ExifData;

public abstract interface i_2
{
  public abstract f1 a();
  
  public abstract void b(ExifData.b_2 exifData);
  
  public abstract long c();
  
  public abstract CameraCaptureMetaData$FlashState d();
  
  public abstract CaptureResult e();
}
