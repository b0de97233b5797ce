/*
 * Json builder block that BaseException applies when decoding HTTP error bodies.
 */
package com.torberex.menu.translation.core.ext

import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.c

val DecodeJsonConfig: JsonBuilder.() -> Unit = {
    c = true
}
