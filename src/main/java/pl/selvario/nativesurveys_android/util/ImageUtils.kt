/*
 * Saves, loads and probes bitmaps in the app's private file storage, rescaling each one before it
 * is saved. It also publishes a bitmap to the shared media store and builds a colour filter. Load,
 * save and probe catch missing-file and I/O errors and log them under the shared tag instead of
 * throwing.
 */
package pl.selvario.nativesurveys_android.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ColorFilter
import android.graphics.LightingColorFilter
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.roundToInt
import pl.selvario.nativesurveys_android.util.ImageUtils.Companion.TAG

fun Context.saveFile(b: Bitmap, picName: String) {
    // The image is fitted to an 800-pixel box before writing. PNG is lossless, so the quality
    // argument has no effect, and MODE_PRIVATE replaces any file with the same name.
    val bmp = scaleDown(b, 800f, true)
    var fos: FileOutputStream? = null
    try {
        fos = openFileOutput(picName, Context.MODE_PRIVATE)
        bmp?.compress(Bitmap.CompressFormat.PNG, 100, fos)
    } catch (e: FileNotFoundException) {
        Log.d(TAG, "file not found")
        e.printStackTrace()
    } catch (e: IOException) {
        Log.d(TAG, "io exception")
        e.printStackTrace()
    } finally {
        if (fos != null) fos.close()
    }
}

fun scaleDown(realImage: Bitmap, maxImageSize: Float, filter: Boolean): Bitmap? {
    // Taking the smaller ratio keeps both sides inside the box: 1600x1200 gives min(0.5, 0.667) =
    // 0.5, so 800x600. Smaller images are enlarged, so 400x300 also becomes 800x600.
    val ratio = (maxImageSize / realImage.width).coerceAtMost(maxImageSize / realImage.height)
    val width: Int = (ratio * realImage.width).roundToInt()
    val height: Int = (ratio * realImage.height).roundToInt()
    return Bitmap.createScaledBitmap(realImage, width, height, filter)
}

 fun loadBitmap(context: Context, picName: String?): Bitmap? {
    var b: Bitmap? = null
    var fis: FileInputStream? = null
    try {
        fis = context.openFileInput(picName)
        // decodeStream yields null for data it cannot decode, so callers get null for both a
        // missing file and an unreadable one.
        b = BitmapFactory.decodeStream(fis)
    } catch (e: FileNotFoundException) {
        Log.d(TAG, "file not found")
        e.printStackTrace()
    } catch (e: IOException) {
        Log.d(TAG, "io exception")
        e.printStackTrace()
    } finally {
        if (fis != null) fis.close()
    }
    return b
}

fun Context.fileExists(filename: String): Boolean {
    var fis: FileInputStream? = null
    try {
        // Existence is tested by opening the file, and on success the stream is closed straight
        // away.
        fis = openFileInput(filename)
    } catch (e: FileNotFoundException) {
        Log.d(TAG, "file not found")
        e.printStackTrace()
        return false
    } catch (e: IOException) {
        Log.d(TAG, "io exception")
        e.printStackTrace()
        return false
    }
    fis?.close()
    return true
}

fun getImageUriFromBitmap(context: Context, bitmap: Bitmap): Uri {
    val bytes = ByteArrayOutputStream()
    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
    // insertImage returns null on failure, and that null is turned into an IOException here.
    val path = MediaStore.Images.Media.insertImage(context.contentResolver, bitmap, "Title", null)
        ?: throw IOException("Image could not be inserted into the media store")
    return Uri.parse(path.toString())
}

// Screen-like blend: multiplies by the inverted colour and adds the colour
fun screen(c: Int): ColorFilter {
 // -1-c equals the bitwise inverse of c, so each channel is multiplied by (255 - x)/255 and then x
 // is added. With red 128 in c, a source red of 100 becomes 100*127/255 + 128, about 178.
 return LightingColorFilter(-1-c, c)
}

class ImageUtils {
  companion object {
    /**
     * Log tag shared by the top-level image helpers in this file.
     */
    const val TAG = "NativeSurveys/ImageUtil"
  }
}
