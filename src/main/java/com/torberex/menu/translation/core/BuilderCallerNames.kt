package com.torberex.menu.translation.core

// The names some feature screens (common area) set DialogSpecBuilder fields by.

var DialogSpecBuilder.icon: Int?
    get() = illustrationImage
    set(value) {
        illustrationImage = value
    }

/** Title and message alignment together. */
var DialogSpecBuilder.align: DialogAlign
    get() = titleAlign
    set(value) {
        titleAlign = value
        messageAlign = value
    }

fun DialogSpecBuilder.setPositiveClickListener(listener: DialogButtonClickListener) = setPositiveClicked(listener)
