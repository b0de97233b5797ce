/*
 * A base activity built from a binding-inflating function. In onCreate it sets the binding's root
 * as the content view and then calls the onContentViewReady hook, so subclasses can touch views
 * safely from that hook. The binding is created lazily on first access and reused afterwards.
 * withBinding runs a block with the binding as its receiver and returns the block's result.
 */
package com.torberex.menu.translation.core.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

abstract class BaseActivity<BINDING : ViewBinding>(
    val inflater: (LayoutInflater) -> BINDING
) : AppCompatActivity() {
    val binding: BINDING by lazy { inflater.invoke(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        onContentViewReady()
    }

    open fun onContentViewReady() {}

    fun <T : Any?> withBinding(block: BINDING.() -> T): T = binding.block()
}
