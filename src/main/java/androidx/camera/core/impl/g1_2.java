/*
 * Packs several callback interfaces into one class, with the constructor's int c choosing the
 * behaviour. apply_2 returns the database's current value when c is 1 and runs the statement when
 * c is 2. For any other c it concatenates the first-column blobs of every cursor row into one byte
 * array. onCompleted forwards the flag to FacebookSdk.e when c is 3 and to
 * AppEventsManager$start$1.b otherwise. The JSON parser delegates to ReportJson.parse, a() returns
 * an already completed null result, and e() does nothing.
 */
package androidx.camera.core.impl;

import android.database.Cursor;
import android.util.JsonReader;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsManager$start$1;
import com.facebook.internal.FeatureManager;

import java.io.IOException;
import java.util.ArrayList;

public final class g1_2
  implements mapping.Mapper, FeatureManager.Callback, eventstore.SqliteEventStore.Transform, deferred.DeferredValue.Handler, reportjson.ReportJson.ObjectParser, async.ResultStep
{
  public final int c;

  public g1_2(int c)
  {
    this.c = c;
  }
  
  @Override
  public final async.AsyncResult a(Object value)
  {
    return async.AsyncResults.completed(null);
  }
  
  @Override
  public final Object apply_2(Object input)
  {
    switch (c)
    {
    case 1: 
      return ((sqlite.SqlDatabase)input).currentValue();
    case 2: 
      return ((sqlite.SqlStatement)input).execute();
    default: 
    {
      // Joins the blobs of the first column of all rows into one array
      Cursor cursor = (Cursor)input;
      encoding.Encoding defaultEncoding = eventstore.SqliteEventStore.DEFAULT_ENCODING;
      ArrayList<byte[]> blobs = new ArrayList<>();
      int totalLength = 0;
      // The first pass stores the blobs and sums their lengths so the result is allocated once; an
      // empty cursor yields a zero-length array.
      while (cursor.moveToNext())
      {
        byte[] blob = cursor.getBlob(0);
        blobs.add(blob);
        totalLength += blob.length;
      }
      byte[] result = new byte[totalLength];
      int offset = 0;
      // Each blob is copied at the running offset; for blobs of 3 and 5 bytes the result has 8
      // bytes and the second blob starts at index 3.
      for (int index = 0; index < blobs.size(); index++)
      {
        byte[] blob = blobs.get(index);
        System.arraycopy(blob, 0, result, offset, blob.length);
        offset += blob.length;
      }
      return result;
    }
    }
  }
  
  @Override
  public final Object b(JsonReader reader)
    throws IOException
  {
    return reportjson.ReportJson.parse(reader);
  }
  
  @Override
  public final void e(deferred.ValueProvider provider) {}
  
  @Override
  public final void onCompleted(boolean enabled)
  {
    switch (c)
    {
    case 3: 
      FacebookSdk.e(enabled);
      return;
    default: 
      AppEventsManager$start$1.b(enabled);
      return;
    }
  }
}
