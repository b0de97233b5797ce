package app.place

/**
 * placeId is the only field the adapter's diff callback uses for identity.
 */
data class PlaceAutoCompleteUiModel(
    val placeId: String,
    val description: String,
    val isHistory: Boolean
)
