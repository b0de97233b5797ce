package com.torberex.menu.translation.feature.addplace.databinding

import android.widget.TextView
import databinding.ConstraintLayoutBinding

// fragment_cannot_add_place_form.xml is bound by databinding.ConstraintLayoutBinding; the screen reads its views under these names.
typealias FragmentCannotAddPlaceFormBinding = ConstraintLayoutBinding

val ConstraintLayoutBinding.tvTitle: TextView get() = firstText
val ConstraintLayoutBinding.tvDescription: TextView get() = secondText
val ConstraintLayoutBinding.tvSubmit: TextView get() = thirdText
