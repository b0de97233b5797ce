/*
 * Filters camera infos, keeping, in input order, those whose p_2.c() value equals the int b given
 * at construction. a() returns the shared constant androidx.camera.core.n_2.a.
 */
package androidx.camera.core.impl;

import java.util.ArrayList;
import java.util.List;

public final class n0_2
  implements androidx.camera.core.n_2
{
  public final int b;
  
  public n0_2(int b)
  {
    this.b = b;
  }
  
  @Override
  public final c_2 a()
  {
    return androidx.camera.core.n_2.a;
  }
  
  @Override
  public final ArrayList b(List cameraInfos)
  {
    ArrayList<androidx.camera.core.o_2> filtered = new ArrayList<>();
    for (androidx.camera.core.o_2 info : (List<androidx.camera.core.o_2>)cameraInfos)
    {
      // The instanceof result and message are passed to x_2.l before the cast on the next line;
      // each info is expected to be a p_2.
      com.google.android.gms.measurement.internal.x_2.l("The camera info doesn't contain internal implementation.", info instanceof p_2);
      Integer value = ((p_2)info).c();
      // A null value never matches; with b set to 1, only infos whose c() is 1 are kept, and an
      // empty input list gives an empty result.
      if ((value != null) && (value.intValue() == b)) {
        filtered.add(info);
      }
    }
    return filtered;
  }
}
