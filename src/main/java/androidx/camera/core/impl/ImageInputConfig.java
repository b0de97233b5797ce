/*
 * Declares an integer-typed config option keyed "camerax.core.imageInput.inputFormat" and an int
 * accessor.
 */
package androidx.camera.core.impl;

public abstract interface ImageInputConfig
  extends z0_2
{
  public static final b_2 INPUT_FORMAT = Config.a_2.a(Integer.TYPE, "camerax.core.imageInput.inputFormat");
  
  public abstract int i();
}
