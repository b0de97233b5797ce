/*
 * FragmentPlaceFormBinding and AddPlaceBinding are one type through the typealias, so either name
 * can be passed where the other is expected. The six properties below hold no state and return the
 * bound view each time they are read.
 */
package com.torberex.menu.translation.feature.addplace.databinding

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.Group
import com.google.android.material.textfield.TextInputLayout
import com.torberex.menu.translation.core.widget.JimmyProgress
import databinding.AddPlaceBinding

// fragment_place_form.xml is bound by databinding.AddPlaceBinding; the screen reads its views under these names.
typealias FragmentPlaceFormBinding = AddPlaceBinding

val AddPlaceBinding.editPlaceName: TextInputLayout get() = priceInput
val AddPlaceBinding.editAddress: TextInputLayout get() = descInput
val AddPlaceBinding.editAddressDetail: TextInputLayout get() = nameInput
val AddPlaceBinding.progressBar: JimmyProgress get() = loadingProgress
val AddPlaceBinding.imgPlaceGroup: Group get() = imageGroup
val AddPlaceBinding.btnAddImage: LinearLayoutCompat get() = formLayout
