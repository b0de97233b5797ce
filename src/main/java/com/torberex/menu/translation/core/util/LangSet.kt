package com.torberex.menu.translation.core.util

import kotlinx.coroutines.runBlocking

object LangSet {

    var loader: (suspend () -> Map<String, String>)? = null

    var langSet: Map<String, String> = mapOf()

    fun getString(key: String): String = get(key)

    fun getLang(key: String): String = get(key)

    fun toString(key: String): String = get(key)

    operator fun invoke(key: String): String = get(key)

    operator fun get(key: String): String {
        // Load the language set synchronously on first access; nothing happens without a loader
        if (langSet.isEmpty()) runBlocking { langSet = loader?.invoke() ?: return@runBlocking }
        // Missing keys yield an empty string; an empty map reloads next call.
        return langSet[key] ?: ""
    }

}

/**
 * The text of this key in the current language set, as LangSet[key].
 */
fun String.lang(): String = LangSet[this]

fun String.langSet(): String = LangSet[this]
