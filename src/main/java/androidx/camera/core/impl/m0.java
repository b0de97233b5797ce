/*
 * A DeferrableSurface over a Surface that already exists. g() hands that Surface back at once as
 * an already-resolved pending value. The second constructor also passes the size and int to the
 * superclass.
 */
package androidx.camera.core.impl;

import android.util.Size;
import android.view.Surface;

public final class m0
  extends DeferrableSurface
{
  public final Surface m;
  
  public m0(Surface m)
  {
    this.m = m;
  }
  
  public m0(Surface m, Size size, int i)
  {
    super(i, size);
    this.m = m;
  }
  
  @Override
  public final future.PendingValue<Surface> g()
  {
    return immediate.ImmediateValues.of(m);
  }
}
