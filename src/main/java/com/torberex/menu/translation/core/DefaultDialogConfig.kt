/*
 * A single shared DialogConfig instance that adds no members of its own.
 */
package com.torberex.menu.translation.core

object DefaultDialogConfig : DialogConfig
