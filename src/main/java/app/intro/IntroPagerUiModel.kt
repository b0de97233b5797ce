/*
 * Holds one intro page's id, image resource, title and description.
 */
package app.intro

data class IntroPagerUiModel(
    val id: Int,
    val imageRes: Int,
    val title: String,
    val description: String
)
