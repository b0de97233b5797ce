package com.torberex.menu.translation.feature.placedetail.databinding

import app.binding2.PlaceInfoBinding

// dialog_delete_place.xml is bound by app.binding2.PlaceInfoBinding; the screen reads its views under these names.
typealias DialogDeletePlaceBinding = PlaceInfoBinding
