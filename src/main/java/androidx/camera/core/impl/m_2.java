/*
 * Holds one shared a_2, a j_2 whose config reads all go to the fixed v0_2.z returned by b().
 * Lookups, option sets, priorities and defaults are forwarded to that config unchanged. h and j
 * pass the instance itself to helpers in androidx.camera.core.h1_2. The config is the same for
 * every caller, so any options set there are visible through a.
 */
package androidx.camera.core.impl;

import java.util.Set;

public final class m_2
{
  public static final a_2 a = new a_2();
  
  public static final class a_2
    implements j_2
  {
    public final c_2 x;
    
    public a_2()
    {
      // A fresh Object is unequal to any other object, so the key in x differs from every other
      // instance's.
      Object key = new Object();
      x = new c_2(key);
    }
    
    @Override
    public final Object a(Config.a_2 option)
    {
      // The cast to v0_2 holds because b() always returns v0_2.z.
      return ((v0_2)b()).a(option);
    }
    
    @Override
    public final Config b()
    {
      return v0_2.z;
    }
    
    @Override
    public final Set c()
    {
      return ((v0_2)b()).c();
    }
    
    @Override
    public final Object d(Config.a_2 option, Object defaultValue)
    {
      return ((v0_2)b()).d(option, defaultValue);
    }
    
    @Override
    public final Config.OptionPriority e(Config.a_2 option)
    {
      return ((v0_2)b()).e(option);
    }
    
    @Override
    public final boolean h(Config.a_2 option)
    {
      return androidx.camera.core.h1_2.b(this, (b_2)option);
    }
    
    @Override
    public final void j(options.OptionVisitor visitor)
    {
      androidx.camera.core.h1_2.c(this, visitor);
    }
    
    @Override
    public final Object k(Config.a_2 option, Config.OptionPriority priority)
    {
      return ((v0_2)b()).k(option, priority);
    }
    
    @Override
    public final Set q(Config.a_2 option)
    {
      return ((v0_2)b()).q(option);
    }
  }
}
