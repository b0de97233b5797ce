/*
 * Private no-argument lambda whose body does nothing when invoked.
 */
package com.torberex.menu.translation.core.ext

private val ShowAlertByNameLambda: () -> Unit = {
}
