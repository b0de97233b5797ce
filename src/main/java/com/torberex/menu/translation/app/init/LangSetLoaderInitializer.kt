/*
 * Sets up LangSet's loader at app startup. create first has Hilt fill langSetDao through an entry
 * point, because the startup library, not Hilt, creates this object. It then hands LangSet a
 * suspending function that reads every DAO row into a key-to-value map on the IO dispatcher.
 */
package com.torberex.menu.translation.app.init

import android.content.Context
import androidx.startup.Initializer
import com.torberex.menu.translation.core.util.LangSet
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import app.storage.LangSetDao
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LangSetLoaderInitializer : Initializer<Unit> {

    @Inject
    lateinit var langSetDao: LangSetDao

    override fun create(context: Context) {
        val applicationContext = context.applicationContext
            ?: throw IllegalStateException()
        EntryPointAccessors.fromApplication(applicationContext, LangSetLoaderInitializerHost::class.java)
            .loadLangSet(this)

        // The injection above must run first, because the loader reads the lateinit langSetDao.
        LangSet.loader = ::getLangSetFromDao
    }

    // Reads every stored language-set entry as a key/value map.
    private suspend fun getLangSetFromDao(): Map<String, String> =
        withContext(Dispatchers.IO) {
            // If two rows share a key, associate keeps the value of the later row.
            langSetDao.getAll().associate { it.key to it.value }
        }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface LangSetLoaderInitializerHost {
        fun loadLangSet(builder: LangSetLoaderInitializer)
    }
}
