// Stand-in for the reconstruction's app.util.platform.ThrowableHandler: Kotlin's PlatformImplementations base (suppress = addSuppressed through reflection), which SuppressAwareStrategy overrides.
package app.util.platform

open class ThrowableHandler {
    open fun suppress(cause: Throwable, exception: Throwable) {
        Throwable::class.java.methods.firstOrNull { it.name == "addSuppressed" }?.invoke(cause, exception)
    }
}
