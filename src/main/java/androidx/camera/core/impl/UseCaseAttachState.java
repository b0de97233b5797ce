/*
 * Keeps a named map of entries, each pairing a SessionConfig with two boolean flags. a() merges
 * into one SessionConfig.e builder the configs of entries whose flag b is set, and b() returns
 * those same configs. c(name) clears flag c and drops the entry once flag b is also false. d(name,
 * config) swaps the config but keeps both flags. Neither c nor d adds entries, and both ignore
 * unknown names.
 */
package androidx.camera.core.impl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class UseCaseAttachState
{
  /**
   * LinkedHashMap keeps insertion order, so a() and b() visit use cases in the order they were
   * added.
   */
  public final LinkedHashMap<String, UseCaseAttachState.a_2> b = new LinkedHashMap<>();
  public final String a;
  
  public UseCaseAttachState(String a)
  {
    this.a = a;
  }
  
  public final SessionConfig.e a()
  {
    SessionConfig.e builder = new SessionConfig.e();
    ArrayList<String> useCaseNames = new ArrayList<>();
    for (Map.Entry<String, UseCaseAttachState.a_2> entry : b.entrySet())
    {
      UseCaseAttachState.a_2 value = entry.getValue();
      // Only entries with flag b set contribute; a cleared flag b leaves the config out of the
      // merged builder.
      if (value.b)
      {
        builder.a(value.a);
        useCaseNames.add(entry.getKey());
      }
    }
    androidx.camera.core.x0_2.a("UseCaseAttachState", "All use case: " + useCaseNames + " for camera: " + a);
    return builder;
  }
  
  public final Collection<SessionConfig> b()
  {
    ArrayList<SessionConfig> configs = new ArrayList<>();
    for (Map.Entry<String, UseCaseAttachState.a_2> entry : b.entrySet())
    {
      if (entry.getValue().b) {
        configs.add(entry.getValue().a);
      }
    }
    // The result is a fresh list wrapped read-only, so callers see a snapshot that later map
    // changes do not touch.
    return Collections.unmodifiableCollection(configs);
  }
  
  public final void c(String name)
  {
    if (!b.containsKey(name)) {
      return;
    }
    UseCaseAttachState.a_2 entry = b.get(name);
    entry.c = false;
    // Entries that are no longer flagged by either state are dropped
    if (!entry.b) {
      b.remove(name);
    }
  }
  
  public final void d(String name, SessionConfig config)
  {
    if (!b.containsKey(name)) {
      return;
    }
    // Field a is final, so a new entry is built and both flags are copied over; skipping the copy
    // would reset them to false.
    UseCaseAttachState.a_2 updated = new UseCaseAttachState.a_2(config);
    UseCaseAttachState.a_2 previous = b.get(name);
    updated.b = previous.b;
    updated.c = previous.c;
    b.put(name, updated);
  }
  
  public static final class a_2
  {
    public boolean b = false;
    public boolean c = false;
    public final SessionConfig a;
    
    public a_2(SessionConfig a)
    {
      this.a = a;
    }
  }
}
