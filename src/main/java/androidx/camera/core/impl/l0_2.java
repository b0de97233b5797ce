/*
 * Describes a Surface-backed source of t0_2 values. It offers height and other int queries, close
 * and d. Listeners register through h with the Executor they are called on. a_2 is the callback,
 * which receives the source itself.
 */
package androidx.camera.core.impl;

import android.view.Surface;

import java.util.concurrent.Executor;

public abstract interface l0_2
{
  public abstract androidx.camera.core.t0_2 b();
  
  public abstract int c();
  
  public abstract void close();
  
  public abstract void d();
  
  public abstract int e();
  
  public abstract int f();
  
  public abstract androidx.camera.core.t0_2 g();
  
  public abstract int getHeight();
  
  public abstract Surface getSurface();
  
  public abstract void h(a_2 listener, Executor executor);
  
  public static abstract interface a_2
  {
    public abstract void a(l0_2 source);
  }
}
