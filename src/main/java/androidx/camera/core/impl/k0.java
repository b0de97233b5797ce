/*
 * Provides a list of integer ids and, for each id, a pending t0_2.
 */
package androidx.camera.core.impl;

import java.util.List;

public abstract interface k0
{
  public abstract future.PendingValue<androidx.camera.core.t0_2> a(int id);
  
  public abstract List<Integer> b();
}
