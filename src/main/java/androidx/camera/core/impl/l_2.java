/*
 * A single-method interface whose constant a is the shared do-nothing k_2 instance.
 */
package androidx.camera.core.impl;

public abstract interface l_2
{
  public static final k_2 a = new k_2();
  
  public abstract void b();
}
