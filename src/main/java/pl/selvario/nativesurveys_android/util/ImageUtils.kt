package pl.selvario.nativesurveys_android.util

class ImageUtils {
  companion object {
    /**
     * Log tag shared by the top-level image helpers in ImageUtilsKt.
     */
    const val TAG = "NativeSurveys/ImageUtil"
  }
}
