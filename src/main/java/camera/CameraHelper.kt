package camera

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import com.blankj.utilcode.util.UriUtils
import java.io.File

/**
 * Takes a photo with the system camera into a file of the app's cache; the caller reads it back
 * from cameraFile once the request returns.
 */
object CameraHelper {
    var cameraFile: File? = null
        private set

    fun takePhoto(activity: Activity, requestCode: Int) {
        // Falls back to internal cache when external storage is unavailable.
        val dir = activity.externalCacheDir ?: activity.cacheDir
        // The time in the name gives each shot its own file; cameraFile keeps only the latest, so
        // a second call replaces it.
        val file = File(dir, "camera_${System.currentTimeMillis()}.jpg")
        cameraFile = file
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, UriUtils.file2Uri(file))
        // Lets the camera app write the photo to the uri.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivityForResult(intent, requestCode)
    }

    fun getPhotoFile(): File? = cameraFile
}
