// Stand-in for R8's androidx.datastore.preferences.core.a_2: a DataStore<Preferences> (built by b_2.a).
package androidx.datastore.preferences.core;

import androidx.datastore.core.DataStore;

public interface a_2 extends DataStore<Preferences> {
}
