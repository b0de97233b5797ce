package com.torberex.menu.translation.core.util

import kotlinx.coroutines.runBlocking

object LangSet {

    var loader: (suspend () -> Map<String, String>)? = null

    private var langSet: Map<String, String> = mapOf()

    operator fun get(key: String): String {
        // Load the language set synchronously on first access; nothing happens without a loader
        if (langSet.isEmpty()) runBlocking { langSet = loader?.invoke() ?: return@runBlocking }
        // Missing keys yield an empty string; an empty map reloads next call.
        return langSet[key] ?: ""
    }

}
