package photoupload

/**
 * Told when a photo picked from a listing card finished uploading, with the card's position.
 */
interface IPhotoUploadCallback {

    fun onPhotoUploaded(position: Int)
}
