/*
 * Fragment helpers over the Jetpack Navigation controller, plus shared NavOptions presets that are
 * built lazily. Deep-link helpers all end in navigateToDeepLink, which sends a request carrying
 * only a URI. Id-based helpers end in navigateToDestination, which resolves an action or
 * destination id against the current node. Pop helpers end in popBackStackTo. Fragment helpers get
 * their controller from findNavController, so the fragment must be hosted by a NavHost.
 */
package com.torberex.menu.translation.feature.common.ext

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDestination
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.Navigator
import androidx.navigation.fragment.findNavController
import androidx.navigation.internal.NavContext
import androidx.navigation.navOptions
import app.deeplink.DeepLink
import com.torberex.menu.translation.R

/**
 * Lazy, so it is built once on first use and then shared by every parameter that defaults to it.
 */
internal val defaultOption by lazy {
  NavOptions.Builder()
    .setEnterAnim(R.anim.slide_in_enter)
    .setExitAnim(R.anim.slide_in_exit)
    .setPopEnterAnim(R.anim.slide_out_enter)
    .setPopExitAnim(R.anim.slide_out_exit)
    .build()
}

/**
 * The covered screen uses R.anim.none both when it is left and when it returns; only the moving
 * screen animates.
 */
internal val moveInOutOption by lazy {
  NavOptions.Builder()
    .setEnterAnim(R.anim.move_in_enter)
    .setExitAnim(R.anim.none)
    .setPopEnterAnim(R.anim.none)
    .setPopExitAnim(R.anim.move_out_exit)
    .build()
}

/**
 * Sets no animations and no popUpTo, so popUpToId keeps its default of -1.
 */
internal val noneOption by lazy {
  NavOptions.Builder().build()
}

internal fun Fragment.navigateWithAction(deepLink: DeepLink) {
  navigateWithActionAndOptions(deepLink, defaultOption)
}

/**
 * Tries resId as an action on the current node first, then as a plain destination id. It merges
 * the action's default arguments with args and navigates by the resolved id. A resolved id of 0
 * only pops the back stack, and an id that cannot be found throws IllegalArgumentException.
 */
@SuppressLint("RestrictedApi")
internal fun Fragment.navigateToDestination(
  resId: Int,
  args: Bundle? = null,
  navOptions: NavOptions = defaultOption,
  navigatorExtras: Navigator.Extras? = null
) {
  val navController = findNavController()
  // When the back stack is empty, the graph itself is treated as the current node.
  val currentNode = navController.currentBackStackEntry?.destination
    ?: navController.graph

  checkNotNull(currentNode) { "no current navigation node" }

  val action = currentNode.getAction(resId)
  var finalArgs =
    action?.defaultArguments?.let {
      val combinedArgs = Bundle()
      combinedArgs.putAll(it)
      combinedArgs
    }

  // With an action that points to 42, this is 42; with no action, resId itself is used.
  val finalDestId = action?.destinationId ?: resId
  val finalOptions = navOptions

  // Caller args are added after the defaults, so on a shared key the caller's value wins.
  if (args != null) {
    finalArgs = (finalArgs ?: Bundle()).apply {
      putAll(args)
    }
  }

  // A zero destination only pops the back stack up to navOptions.popUpTo
  if (finalDestId == 0 && navOptions.popUpToId != -1) {
    navController.popBackStack(
      navOptions.popUpToId,
      navOptions.isPopUpToInclusive(),
      false
    )

    return
  }

  // Reached with 0 only when popUpToId is -1, so that case fails here.
  require(finalDestId != 0) {
    "Destination id == 0 can only be used in conjunction with a valid navOptions.popUpTo"
  }

  val dest = navController.findDestination(finalDestId)

  if (dest == null) {
    val display = NavDestination.getDisplayName(NavContext(navController.context), finalDestId)

    // If an action was found, the error names both the action and its missing target; otherwise
    // the generic message below is thrown.
    require(action == null) {
      "Navigation destination $display referenced from action ${
        NavDestination.getDisplayName(NavContext(navController.context), resId)
      } cannot be found from the current destination $currentNode"
    }
    throw IllegalArgumentException(
      "Navigation action/destination $display cannot be found from the current destination $currentNode"
    )
  }

  navController.navigate(dest.id, finalArgs, finalOptions, navigatorExtras)
}

internal fun Fragment.navigateWithSafeArgs(
  direction: NavDirections,
  navOption: NavOptions = defaultOption
) {
  navigateToDestination(direction.actionId, direction.arguments, navOption, null)
}

/**
 * These DSL-built options replace defaultOption, so there are no slide animations unless the
 * builder sets some.
 */
internal fun Fragment.navigateToSignIn(optionsBuilder: NavOptionsBuilder.() -> Unit) {
  navigateToDestination(R.id.sign_in, null, navOptions(optionsBuilder), null)
}

internal fun Fragment.navigateToDeepLink(uri: Uri, navOption: NavOptions) {
  withNavController {
    // Action and MIME type are null, so only the URI is used to match.
    val request = NavDeepLinkRequest(uri, null, null)

    navigate(request, navOption)
  }
}

internal fun Fragment.navigateToDeepLinkWithOptions(
  uri: Uri,
  optionsBuilder: NavOptionsBuilder.() -> Unit
) {
  navigateToDeepLink(uri, navOptions(optionsBuilder))
}

internal fun Fragment.navigateWithActionAndOptions(
  deepLink: DeepLink,
  navOption: NavOptions
) {
  navigateToDeepLink(deepLink.getUri(), navOption)
}

@JvmName("moveInOutOptionFun")
internal fun getMoveInOutOption(): NavOptions = moveInOutOption

internal fun defaultNavOptions(): NavOptions = defaultOption

internal fun Fragment.withNavController(action: NavController.() -> Unit) =
  findNavController().action()

/**
 * A null id pops just the top entry and ignores inclusive. Otherwise it pops to destinationId,
 * also removing that entry when inclusive is true, and never saves state.
 */
internal fun Fragment.popBackStackTo(
  destinationId: Int?,
  inclusive: Boolean
) {
  withNavController {
    if (destinationId == null) {
      popBackStack()
    } else {
      popBackStack(destinationId, inclusive, false)
    }
  }
}

/**
 * Here inclusive has no effect, because the null id takes the single-pop branch.
 */
internal fun Fragment.popBackStack() = popBackStackTo(null, true)

/**
 * Same as the extension, with the fragment passed explicitly.
 */
@JvmName("popBackStackToOf")
internal fun popBackStackTo(fragment: Fragment, destinationId: Int?, inclusive: Boolean) =
  fragment.popBackStackTo(destinationId, inclusive)
