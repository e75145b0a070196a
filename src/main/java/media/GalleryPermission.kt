package media

import android.Manifest
import android.os.Build

/** The permission that reads the member's photos: READ_MEDIA_IMAGES from Android 13, else READ_EXTERNAL_STORAGE. */
object GalleryPermission {

    fun get(): String =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
        else Manifest.permission.READ_EXTERNAL_STORAGE
}
