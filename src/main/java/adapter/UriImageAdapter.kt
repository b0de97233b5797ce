package adapter

/**
 * The menu form's image grid: each image by url, with a delete button that reports the url.
 */
class UriImageAdapter(onDeleteClick: (String) -> Unit) : MenuImageAdapter(onDeleteClick)
