package files

import java.io.File

object FileUtils {

    /** Deletes the file, or the folder with everything in it. */
    fun delete(file: File): Boolean = file.deleteRecursively()
}
