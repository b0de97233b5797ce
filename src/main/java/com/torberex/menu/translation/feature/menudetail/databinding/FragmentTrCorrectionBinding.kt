package com.torberex.menu.translation.feature.menudetail.databinding

import app.binding.RequestFormBinding
import com.google.android.material.textfield.TextInputLayout

// fragment_tr_correction.xml is bound by app.binding.RequestFormBinding; the screen reads its views under these names.
typealias FragmentTrCorrectionBinding = RequestFormBinding

val RequestFormBinding.inputMemo: TextInputLayout get() = memoLayout
