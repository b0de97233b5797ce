/*
 * Implements l_2 with a b() that does nothing; l_2.a shares one instance.
 */
package androidx.camera.core.impl;

public final class k_2
  implements l_2
{
  @Override
  public final void b() {}
}
