package com.torberex.menu.translation.core.ext

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope

/**
 * The fragment's view lifecycle scope, as Fragment.viewLifecycleScope, for callers that pass the
 * fragment in.
 */
fun getViewLifecycleScope(fragment: Fragment): LifecycleCoroutineScope = fragment.viewLifecycleScope
