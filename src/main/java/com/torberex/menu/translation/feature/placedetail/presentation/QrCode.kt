/*
 * Shows a place's QR code image in a fragment and lets the user share it. In onCreate the
 * navigation arguments go to the view model as a SetUp event. Each QrCodeState it publishes
 * reaches render, which loads the image with Coil, and each ShareEffect reaches onEvent, which
 * opens the system share chooser. The toolbar's more item opens MoreQrCodeDialog, whose share and
 * download callbacks send Refresh and Dismiss events back through the same view model.
 */
package com.torberex.menu.translation.feature.placedetail.presentation

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import coil.imageLoader
import coil.request.ImageRequest
import coil.size.Scale
import com.torberex.menu.translation.R
import com.torberex.menu.translation.core.mvi.MVIViewModel
import com.torberex.menu.translation.core.util.CustomImageViewTarget
import com.torberex.menu.translation.core.util.LangSet
import com.torberex.menu.translation.feature.placedetail.databinding.FragmentQrCodeBinding

class QrCode : QrCodeBaseFragment<FragmentQrCodeBinding, PlaceDetailEvent, QrCodeState, ShareEffect>(FragmentQrCodeBinding::inflate) {
    private val iconRes = R.drawable.ic_close
    override val title: String = LangSet["place_qr_code_btn"]

    private val navArgs by navArgs<QrCodeArgs>()
    private val viewModel by viewModels<QrCodeViewModel>()

    /**
     * Hands the close drawable to the base fragment; the type is a nullable Int, but this class
     * always sets it.
     */
    override val closeIcon: Int? = iconRes

    override fun getViewModel(): MVIViewModel<PlaceDetailEvent, QrCodeState, ShareEffect> = viewModel

    override fun onEvent(event: ShareEffect) {
        when (event) {
            is ShareEffect.Share -> {
                Intent(Intent.ACTION_SEND).also { intent ->
                    intent.type = "image/*"
                    val uri = event.qrImageUrl.toUri()
                    intent.putExtra(Intent.EXTRA_STREAM, uri)
                    intent.putExtra(Intent.EXTRA_TEXT, event.webUrl)
                    // Wrapping the intent in a chooser makes the system list every app that can
                    // handle ACTION_SEND, titled with the localized share string.
                    requireActivity().startActivity(
                        Intent.createChooser(intent, LangSet["share"])
                    )
                }
            }
        }
    }

    override fun render(state: QrCodeState) {
        withBinding {
            ivQrCode.let { imageView ->
                // Show the QR code image, or a placeholder when no URL is available
                when {
                    // A URL made only of whitespace counts as blank, so it goes to the placeholder
                    // branch and is never requested.
                    state.qrImageUrl.isNotBlank() -> {
                        val imageLoader = imageView.context.imageLoader
                        val request = ImageRequest.Builder(imageView.context)
                            .data(state.qrImageUrl)
                            .target(CustomImageViewTarget(imageView) {})
                            .placeholder(R.drawable.ic_img_default_placeholder)
                            .error(R.drawable.ic_img_default_placeholder)
                            .crossfade(true)
                            .scale(Scale.FILL)
                            .build()
                        imageLoader.enqueue(request)
                    }
                    else -> {
                        // With no URL, a bundled placeholder drawable goes through the same Coil
                        // request, so placeholder, crossfade and FILL scaling look the same as for
                        // a remote image.
                        val imageLoader = imageView.context.imageLoader
                        val request = ImageRequest.Builder(imageView.context)
                            .data(R.drawable.img_placeholder)
                            .target(CustomImageViewTarget(imageView) {})
                            .placeholder(R.drawable.ic_img_default_placeholder)
                            .error(R.drawable.ic_img_default_placeholder)
                            .crossfade(true)
                            .scale(Scale.FILL)
                            .build()
                        imageLoader.enqueue(request)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment's onCreateOptionsMenu is not invoked and the more item
        // never appears.
        setHasOptionsMenu(true)
        sendIntent(PlaceDetailEvent.SetUp(navArgs.qrCodeImgUrl, navArgs.webUrl))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.more -> {
                val dialog = MoreQrCodeDialog()
                // The dialog reports back only through these lambdas, so each choice in it becomes
                // an event for the view model.
                dialog.onShareListener = { sendIntent(PlaceDetailEvent.Refresh) }
                dialog.onDownloadListener = { sendIntent(PlaceDetailEvent.Dismiss) }
                dialog.show(
                    childFragmentManager,
                    MoreQrCodeDialog::class.java.simpleName
                )
            }
        }
        // Returns true for every item, not only more, so any selection is treated as handled here.
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.qrcode_more, menu)
    }
}
