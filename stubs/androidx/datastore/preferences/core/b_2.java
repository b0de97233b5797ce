// Stand-in for R8's androidx.datastore.preferences.core.b_2: a(produceFile) = PreferenceDataStoreFactory.create(produceFile), as an a_2.
package androidx.datastore.preferences.core;

import androidx.datastore.core.DataStore;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

public final class b_2 {
    private b_2() {
    }

    public static a_2 a(Function0<? extends File> produceFile) {
        final DataStore<Preferences> store = PreferenceDataStoreFactory.INSTANCE.create(produceFile);
        return new a_2() {
            @Override
            public Flow<Preferences> getData() {
                return store.getData();
            }

            @Override
            public Object updateData(Function2<? super Preferences, ? super Continuation<? super Preferences>, ?> transform, Continuation<? super Preferences> continuation) {
                return store.updateData(transform, continuation);
            }
        };
    }
}
