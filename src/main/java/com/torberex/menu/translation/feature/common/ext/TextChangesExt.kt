package com.torberex.menu.translation.feature.common.ext

import android.widget.EditText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * Calls watchAction with the field's text once typing pauses (300 ms), for as long as scope lives.
 */
@OptIn(FlowPreview::class)
fun EditText.bindTextChanges(scope: CoroutineScope, watchAction: (String) -> Unit) {
    val textChanges = callbackFlow<CharSequence?>(TextChangesBlock(this)).filterNotNull()
    scope.launch {
        MappedTextFlow(textChanges)
            .debounce(300L)
            .collect(DebouncedWatchAction(watchAction))
    }
}
