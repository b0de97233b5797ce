package com.torberex.menu.translation.core.ext

import kotlinx.serialization.json.JsonBuilder

/**
 * Builder applied when decoding server error bodies into BaseException.
 */
val DecodeJsonConfig: JsonBuilder.() -> Unit = {
    c = true
}
