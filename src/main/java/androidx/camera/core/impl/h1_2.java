/*
 * Like its sibling callback class, switches on the constructor's c to decide what each interface
 * method does. apply_2 returns the database's current state when c is 1. For any other c it always
 * throws a SynchronizationException that wraps the input throwable as its cause. The JSON parser
 * reads one object: when c is 6 it needs "filename" and Base64 "contents" and builds a g_2;
 * otherwise it needs "arch", "libraryName" and "buildId" and builds a d_2. e(container) yields the
 * scheduled executor from ExecutorsRegistrar.c when c is 0, or delegates to the installations or
 * performance registrar for 1 and for other values. onCompleted forwards to FacebookSdk.g when c
 * is 3 and to AppEventsManager$start$1.c otherwise.
 */
package androidx.camera.core.impl;

import android.util.Base64;
import android.util.JsonReader;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsManager$start$1;
import com.facebook.internal.FeatureManager;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;

import java.io.IOException;
import java.util.concurrent.ScheduledExecutorService;

public final class h1_2
  implements mapping.Mapper, coil.b_2.b_3, FeatureManager.Callback, eventstore.SqliteEventStore.Transform, reportjson.ReportJson.ObjectParser, components.InstanceFactory
{
  public final int c;

  public h1_2(int c)
  {
    this.c = c;
  }
  
  @Override
  public final Object apply_2(Object input)
  {
    switch (c)
    {
    case 1: 
      return ((sqlite.SqlDatabase)input).currentState();
    default: 
    {
      Throwable cause = (Throwable)input;
      encoding.Encoding defaultEncoding = eventstore.SqliteEventStore.DEFAULT_ENCODING;
      // Here the input is a timeout cause; it is kept as the exception cause so the original stack
      // trace survives.
      throw new SynchronizationException("Timed out while trying to open db.", cause);
    }
    }
  }
  
  @Override
  public final Object b(JsonReader reader)
    throws IOException
  {
    // Collects the names of absent properties, each with a leading space; if both filename and
    // contents are absent, the message reads "Missing required properties: filename contents".
    String missing = "";
    switch (c)
    {
    case 6: 
    {
      jsonencoding.JsonEncoder encoder = reportjson.ReportJson.ENCODER;
      reader.beginObject();
      String filename = null;
      byte[] contents = null;
      while (reader.hasNext())
      {
        String name = reader.nextName();
        if (name.equals("filename"))
        {
          filename = reader.nextString();
          if (filename == null) {
            throw new NullPointerException("Null filename");
          }
        }
        else if (name.equals("contents"))
        {
          // Flag 2 is Base64.NO_WRAP; malformed Base64 makes decode throw
          // IllegalArgumentException, which ends the parse.
          contents = Base64.decode(reader.nextString(), 2);
          if (contents == null) {
            throw new NullPointerException("Null contents");
          }
        }
        else
        {
          // Unknown keys are skipped so extra fields in the JSON do not break parsing; for a
          // repeated key, the last value wins.
          reader.skipValue();
        }
      }
      reader.endObject();
      // The check runs only after endObject, so a property may appear anywhere in the object
      // before it is judged missing.
      if (filename == null) {
        missing = " filename";
      }
      if (contents == null) {
        missing = missing.concat(" contents");
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:".concat(missing));
      }
      return new com.google.firebase.crashlytics.internal.model.g_2(filename, contents);
    }
    default: 
    {
      jsonencoding.JsonEncoder encoder = reportjson.ReportJson.ENCODER;
      reader.beginObject();
      String arch = null;
      String libraryName = null;
      String buildId = null;
      while (reader.hasNext())
      {
        String name = reader.nextName();
        // A string switch over the key; keys are case-sensitive, so "Arch" would be skipped and
        // reported missing.
        switch (name)
        {
        case "libraryName": 
          libraryName = reader.nextString();
          if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
          }
          break;
        case "arch": 
          arch = reader.nextString();
          if (arch == null) {
            throw new NullPointerException("Null arch");
          }
          break;
        case "buildId": 
          buildId = reader.nextString();
          if (buildId == null) {
            throw new NullPointerException("Null buildId");
          }
          break;
        default: 
          reader.skipValue();
          break;
        }
      }
      reader.endObject();
      // The same accumulation as the file case, in the fixed order arch, libraryName, buildId,
      // whatever order the keys came in.
      if (arch == null) {
        missing = " arch";
      }
      if (libraryName == null) {
        missing = missing.concat(" libraryName");
      }
      if (buildId == null) {
        missing = androidx.camera.core.h1_2.h(missing, " buildId");
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:".concat(missing));
      }
      return new com.google.firebase.crashlytics.internal.model.d_2(arch, libraryName, buildId);
    }
    }
  }
  
  @Override
  public final Object e(components.InstanceContainer container)
  {
    switch (c)
    {
    case 0: 
      // Case 0 ignores the container and returns the shared executor held by ExecutorsRegistrar.c.
      return (ScheduledExecutorService)ExecutorsRegistrar.c.get();
    case 1: 
      return FirebaseInstallationsRegistrar.a(container);
    default: 
      return FirebasePerfRegistrar.a(container);
    }
  }
  
  @Override
  public final void onCompleted(boolean enabled)
  {
    switch (c)
    {
    case 3: 
      FacebookSdk.g(enabled);
      return;
    default: 
      AppEventsManager$start$1.c(enabled);
      return;
    }
  }
}
