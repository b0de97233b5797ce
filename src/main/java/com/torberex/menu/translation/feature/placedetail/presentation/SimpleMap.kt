/*
 * Shows a place on a map with its name and address, both taken from navigation arguments, and
 * gives the base fragment a close icon. initView asks the embedded map fragment for its map
 * asynchronously through MapReadyListener, which receives this fragment.
 */
package com.torberex.menu.translation.feature.placedetail.presentation

import androidx.navigation.fragment.navArgs
import com.torberex.menu.translation.R
import com.torberex.menu.translation.core.base.BaseFragment2
import com.torberex.menu.translation.feature.placedetail.databinding.FragmentSimpleMapBinding
import com.google.android.gms.maps.SupportMapFragment
import app.media.MapHelper

class SimpleMap :
    BaseFragment2<FragmentSimpleMapBinding>(FragmentSimpleMapBinding::inflate) {
    private val closeIconRes: Int = R.drawable.ic_close
    override val closeIcon: Int? = closeIconRes
    /**
     * Built on first access because it needs a context, so it must not be read before the fragment
     * is attached.
     */
    internal val markerIcon by lazy {
        MapHelper.createMarkerIcon(requireContext())
    }
    internal val navArgs by navArgs<SimpleMapArgs>()

    override fun initView() {
        (childFragmentManager.findFragmentById(com.torberex.menu.translation.R.id.map) as? SupportMapFragment)?.getMapAsync(
            MapReadyListener(
                this
            )
        )
        binding {
            tvName.text = navArgs.bundle.placeName
            tvAddress.text = navArgs.bundle.address
        }

    }
}
