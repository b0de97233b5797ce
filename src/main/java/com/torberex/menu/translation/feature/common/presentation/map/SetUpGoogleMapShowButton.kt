/*
 * Makes the my-location button visible; as a function object it is called directly with the map
 * screen's view binding.
 */
package com.torberex.menu.translation.feature.common.presentation.map

import android.view.View
import com.torberex.menu.translation.feature.common.databinding.FragmentPlaceMapBinding

internal object SetUpGoogleMapShowButton : (FragmentPlaceMapBinding) -> Unit {
    override fun invoke(binding: FragmentPlaceMapBinding) {
        binding.btnMyLocation.visibility = View.VISIBLE
    }

}
