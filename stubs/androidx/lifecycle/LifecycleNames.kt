// Stand-in for the R8 name LifecycleCoroutineScope.d { }: launchWhenStarted { }, run while the lifecycle is at least started.
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

@Suppress("DEPRECATION")
fun LifecycleCoroutineScope.d(block: suspend CoroutineScope.() -> Unit): Job = launchWhenStarted(block)
