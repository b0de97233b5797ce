// Stand-in for the R8 name JsonBuilder.c: ignoreUnknownKeys.
package kotlinx.serialization.json

var JsonBuilder.c: Boolean
    get() = ignoreUnknownKeys
    set(value) {
        ignoreUnknownKeys = value
    }
