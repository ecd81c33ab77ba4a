/*
 * Helpers for showing and submitting native surveys. They pick the translated text for a language
 * id with fixed fallbacks, split and order survey sections by type, and set the input type and
 * length limits of answer fields from a tag id. They also turn content or document URIs into
 * display names, cached copies or file paths, and render the first page of a PDF as a bitmap.
 * saveImages builds one deferred Completable that downloads answer images through Picasso.
 * sanitize strips client-only fields from a save request before it is sent.
 */
package pl.selvario.nativesurveys_android.components.extensions

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.InputFilter.LengthFilter
import android.text.InputType
import android.util.TypedValue
import android.widget.EditText

import com.squareup.picasso.Picasso

import com.shockwave.pdfium.PdfDocument
import com.shockwave.pdfium.PdfiumCore

import io.reactivex.Completable

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Locale

import pl.selvario.nativesurveys_android.domain.methods.request.SaveSurveyRequest
import pl.selvario.nativesurveys_android.domain.methods.response.ExternalSurveyLanguage
import pl.selvario.nativesurveys_android.domain.methods.response.ExternalSurveyQuestionTranslation
import pl.selvario.nativesurveys_android.domain.methods.response.ExternalSurveySection
import pl.selvario.nativesurveys_android.domain.methods.response.ExternalSurveySectionTranslation
import pl.selvario.nativesurveys_android.domain.methods.response.ExternalSurveyTranslation
import pl.selvario.nativesurveys_android.domain.methods.response.GetSurveyDefinitionResponse
import pl.selvario.nativesurveys_android.util.fileExists
import pl.selvario.nativesurveys_android.util.saveFile

open class SurveyExtensions {
    // Looks up the requested language first, then falls back to language 2, language 1 and finally the first entry.
    protected fun List<ExternalSurveyTranslation>.getTranslation(languageIndex: Int): String =
        when {
            firstOrNull { it.languageId == languageIndex }?.text != null -> {
                first { it.languageId == languageIndex }.text!!
            }
            firstOrNull { it.languageId == 2 }?.text != null -> {
                first { it.languageId == 2 }.text!!
            }
            firstOrNull { it.languageId == 1 }?.text != null -> {
                first { it.languageId == 1 }.text!!
            }
            isNotEmpty() && first().text != null -> {
                first().text!!
            }
            else -> ""
        }

    /**
     * Uses the same fallback chain over description instead of text, and returns null when no
     * entry has a description.
     */
    protected fun List<ExternalSurveyTranslation>.getTranslationMessage(languageIndex: Int): String? =
        when {
            firstOrNull { it.languageId == languageIndex }?.description != null -> {
                first { it.languageId == languageIndex }.description!!
            }
            firstOrNull { it.languageId == 2 }?.description != null -> {
                first { it.languageId == 2 }.description!!
            }
            firstOrNull { it.languageId == 1 }?.description != null -> {
                first { it.languageId == 1 }.description!!
            }
            isNotEmpty() && first().description != null -> {
                first().description!!
            }
            else -> null
        }

    /**
     * Maps the device locale's language code to a survey language id. Any unlisted code, for
     * example "de", maps to 2, the same id the translation lookups try first as a fallback.
     */
    fun getSystemLanguage(): Int =
        when (Locale.getDefault().language) {
            "en" -> 2
            "pl" -> 1
            "ar" -> 3
            "hi" -> 4
            "ml" -> 5
            "es" -> 6
            "ru" -> 7
            "sr" -> 8
            "th" -> 9
            "zh" -> 10
            else -> 2
        }

    /**
     * Uses the same fallback chain over question text. Unlike the ExternalSurveyTranslation
     * version, it returns null rather than "" when nothing is found.
     */
    protected fun List<ExternalSurveyQuestionTranslation>.getSurveyQuestionTranslation(languageIndex: Int): String? =
        when {
            firstOrNull { it.languageId == languageIndex }?.text != null -> {
                first { it.languageId == languageIndex }.text
            }
            firstOrNull { it.languageId == 2 }?.text != null -> {
                first { it.languageId == 2 }.text
            }
            firstOrNull { it.languageId == 1 }?.text != null -> {
                first { it.languageId == 1 }.text
            }
            isNotEmpty() && first().text != null -> {
                first().text
            }
            else -> null
        }

    protected fun List<ExternalSurveyQuestionTranslation>.getSurveyQuestionTranslationHtml(languageIndex: Int): String? =
        when {
            firstOrNull { it.languageId == languageIndex }?.htmlDescription != null -> {
                first { it.languageId == languageIndex }.htmlDescription
            }
            firstOrNull { it.languageId == 2 }?.htmlDescription != null -> {
                first { it.languageId == 2 }.htmlDescription
            }
            firstOrNull { it.languageId == 1 }?.htmlDescription != null -> {
                first { it.languageId == 1 }.htmlDescription
            }
            isNotEmpty() && first().htmlDescription != null -> {
                first().htmlDescription
            }
            else -> null
        }

    /**
     * Returns the whole language entry rather than one field. Since no field is tested, the first
     * entry whose id matches wins, and only an empty list gives null.
     */
    protected fun List<ExternalSurveyLanguage>.getTranslation(languageIndex: Int): ExternalSurveyLanguage? =
        when {
            firstOrNull { it.languageId == languageIndex } != null -> {
                first { it.languageId == languageIndex }
            }
            firstOrNull { it.languageId == 2 } != null -> {
                first { it.languageId == 2 }
            }
            firstOrNull { it.languageId == 1 } != null -> {
                first { it.languageId == 1 }
            }
            isNotEmpty() -> {
                first()
            }
            else -> null
        }

    /**
     * Uses the same fallback order over section names.
     */
    protected fun List<ExternalSurveySectionTranslation>.getSurveyTranslation(languageIndex: Int): String? =
        when {
            firstOrNull { it.languageId == languageIndex }?.name != null -> {
                first { it.languageId == languageIndex }.name!!
            }
            firstOrNull { it.languageId == 2 }?.name != null -> {
                first { it.languageId == 2 }.name!!
            }
            firstOrNull { it.languageId == 1 }?.name != null -> {
                first { it.languageId == 1 }.name!!
            }
            first().name != null -> {
                first().name!!
            }
            else -> null
        }

    /**
     * Returns the first section with this id, or null if no section has it.
     */
    protected fun List<ExternalSurveySection>.getSurveyTranslationById(id: Int): ExternalSurveySection? =
        firstOrNull { it.id == id }

    /**
     * Keeps the sections whose type is none of the five listed. getAbstract keeps exactly those
     * five, so the two results together split the list, each in its original order.
     */
    protected fun List<ExternalSurveySection>.filterAbstract(): List<ExternalSurveySection> {
        val r = mutableListOf<ExternalSurveySection>()

        for (element in this) {
            if (!(element.type == 10 ||
                        element.type == ExternalSurveySection.TYPE_SUMMARY_SCREEN ||
                        element.type == ExternalSurveySection.TYPE_LANGUAGE_SELECTION ||
                        element.type == ExternalSurveySection.TYPE_PAGE_LIST ||
                        element.type == 11)) {
                r.add(element)
            }
        }

        return r
    }

    // Moves the type 9 section to the front and the type 3 section to the end before sorting by order number.
    protected fun List<ExternalSurveySection>.positionSpecialSections(): List<ExternalSurveySection> {
        // orderNo is assigned on the section objects themselves, so the change also shows in the
        // source list. For example, in a list of 6 sections the end section gets orderNo 6, which
        // sorts it last as long as no other section has an orderNo above 6.
        firstOrNull { it.type == ExternalSurveySection.TYPE_START_OF_THE_SURVEY }?.orderNo = 0
        firstOrNull { it.type == ExternalSurveySection.TYPE_END_OF_THE_SURVEY }?.orderNo = size

        // sortedBy is stable and returns a new list, so sections with equal orderNo keep their
        // relative input order.
        return sortedBy { it.orderNo }
    }

    protected fun List<ExternalSurveySection>.actualSize(): Int = size

    /**
     * Collects the sections of the five types that filterAbstract drops.
     */
    protected fun List<ExternalSurveySection>.getAbstract(): List<ExternalSurveySection> {
        val list: MutableList<ExternalSurveySection> = mutableListOf()
        forEach {
            if (it.type == 10 ||
                it.type == ExternalSurveySection.TYPE_SUMMARY_SCREEN ||
                it.type == ExternalSurveySection.TYPE_LANGUAGE_SELECTION ||
                it.type == ExternalSurveySection.TYPE_PAGE_LIST ||
                it.type == 11) {
                list.add(it)
            }
        }
        return list
    }

    /**
     * Assigning inputType replaces whatever input type the view had. Where a case sets filters,
     * the new array replaces any existing filters. Unlisted tag ids leave the field unchanged.
     */
    protected fun EditText.applyTagValidationId(tagId: Int) {
        when (tagId) {
            1 -> inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_CLASS_TEXT
            2 -> inputType = InputType.TYPE_CLASS_PHONE
            3 -> inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
            10 -> inputType = InputType.TYPE_CLASS_PHONE
            12 -> inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
            25 -> inputType = InputType.TYPE_CLASS_DATETIME
            26 -> inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            28 -> inputType = InputType.TYPE_CLASS_PHONE
            29 -> {
                inputType = InputType.TYPE_CLASS_PHONE

                // Caps the field at 10 characters. Text typed or pasted past that length is cut
                // off by LengthFilter.
                filters = arrayOf(LengthFilter(10))
            }
            23 -> inputType = InputType.TYPE_CLASS_DATETIME
            21 -> inputType = InputType.TYPE_CLASS_DATETIME
            36 -> inputType = InputType.TYPE_CLASS_PHONE
            31 -> {
                inputType = InputType.TYPE_CLASS_PHONE

                filters = arrayOf(LengthFilter(10))
            }
            34 -> {
                inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_NORMAL

                filters = arrayOf(LengthFilter(9))
            }
            43 -> inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_NORMAL
            9 -> {
                // TYPE_NULL requests no text input type from the keyboard. The 4-character filter
                // still limits text set on the field.
                inputType = InputType.TYPE_NULL

                filters = arrayOf(LengthFilter(4))
            }
            4 -> inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
            5 -> inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
            6, 7, 8 -> {
                inputType = InputType.TYPE_NULL

                filters = arrayOf(LengthFilter(2))
            }
            else -> Unit
        }
    }

    /**
     * Converts density-independent pixels using the device's display metrics. For example, 16f on
     * a screen with density 2.0 gives 32f.
     */
    fun Float.dpToPx(context: Context): Float =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this,
            context.resources.displayMetrics,
        )

    @SuppressLint("Recycle")
    protected fun getFileName(uri: Uri, context: Context): String? {
        var result: String? = null

        if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            result =
                context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                    when (cursor.moveToFirst()) { true -> cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)) else -> null }
                }
        }

        // Runs when the URI is not a content URI or the query gave no name. It takes the part of
        // the path after the last slash, for example "/storage/docs/report.pdf" gives
        // "report.pdf".
        if (result == null) {
            result = uri.path
            val cut = result?.lastIndexOf('/')

            // If the URI has no path, cut is null, and the safe call keeps result null, so the
            // method returns null.
            if (cut != -1) {
                result = result?.substring(cut!! + 1)
            }
        }

        return result
    }

    private fun isDocumentUri(context: Context, uri: Uri) =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(context, uri)

    /**
     * Renders page 0 at its size in PDF points, one bitmap pixel per point. Any exception,
     * including a URI that cannot be opened, is swallowed and null is returned.
     */
    open fun generateImageFromPdf(context: Context, pdfUri: Uri): Bitmap? {
        val pageNumber = 0
        val pdfiumCore = PdfiumCore(context)
        try {
            val fd: ParcelFileDescriptor = context.contentResolver.openFileDescriptor(pdfUri, "r")!!
            // If Pdfium cannot open the document, the descriptor is closed here before the
            // exception is rethrown to the outer catch.
            val pdfDocument: PdfDocument = try {
                pdfiumCore.newDocument(fd)
            } catch (e: Exception) {
                fd.close()
                throw e
            }
            try {
                pdfiumCore.openPage(pdfDocument, pageNumber)
                val width: Int = pdfiumCore.getPageWidthPoint(pdfDocument, pageNumber)
                val height: Int = pdfiumCore.getPageHeightPoint(pdfDocument, pageNumber)
                val bmp: Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                pdfiumCore.renderPageBitmap(pdfDocument, bmp, pageNumber, 0, 0,
                    width, height)
                return bmp
            } finally {
                // Runs after the bitmap is returned as well as on failure, so the native document
                // is always released once it has been opened.
                pdfiumCore.closeDocument(pdfDocument)
            }
        } catch (e: Exception) {
        }
        return null
    }

    /**
     * The suffix check ignores case, so "PHOTO.JPG" counts while ".webp" or ".bmp" do not.
     */
    fun hasGraphicThumb(file: String): Boolean =
        file.endsWith(".jpg", true) || file.endsWith(".png", true)
                || file.endsWith(".jpeg", true) || file.endsWith(".gif", true)
                || file.endsWith(".tiff", true)

    fun hasPdfThumb(file: String) = file.endsWith(".pdf", true)


    private fun isDownloadsDocument(uri: Uri) = "com.android.providers.downloads.documents" == uri.authority
    private fun isMediaDocument(uri: Uri) = "com.android.providers.media.documents" == uri.authority
    private fun isGooglePhotosUri(uri: Uri) = "com.google.android.apps.photos.content" == uri.authority
    private fun isExternalStorageDocument(uri: Uri) = "com.android.externalstorage.documents" == uri.authority
    private fun getDocumentId(uri: Uri) = when (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        true ->  DocumentsContract.getDocumentId(uri)
        else -> ""
    }

    /**
     * Copies the content behind the URI into the app cache directory under its display name and
     * returns a file URI to that copy. A file of the same name is overwritten.
     */
    fun cacheFile(
        context: Context,
        uri: Uri
    ): Uri {
        val fileName = getFileName(uri, context)

        val cacheDir = context.cacheDir
        // Keeping only the last name segment drops any directory part, so "a/b.pdf" becomes
        // "b.pdf".
        val outFile = File(cacheDir, File("$fileName").name)
        // Canonicalising also resolves names such as ".." and symbolic links. For example, ".."
        // would resolve above cacheDir, so an IllegalArgumentException is thrown before anything
        // is written.
        if (outFile.canonicalFile.parentFile != cacheDir.canonicalFile) {
            throw IllegalArgumentException("Invalid file name: $fileName")
        }

        val stream = context.contentResolver.openInputStream(uri)

        // writeFile closes the input stream too, and a failed copy removes the file, so a missing
        // file is reported as an error here.
        writeFile(stream, outFile)
        if (!outFile.exists()) {
            throw IOException("Could not copy $fileName")
        }

        // The returned URI uses the file scheme and points at the cached copy, not at the original
        // content.
        return Uri.fromFile(outFile)
    }

    /**
     * Copies the stream to the file in 1024-byte chunks. Errors are printed, not thrown, and a
     * null input stream still creates an empty file.
     */
    open fun writeFile(`in`: InputStream?, file: File?) {
        var out: OutputStream? = null
        try {
            out = FileOutputStream(file)
            val buf = ByteArray(1024)
            var len: Int
            if (`in` != null) {
                // The loop ends when read returns -1 at the end of the stream, or 0.
                while (`in`.read(buf).also { len = it } > 0) {
                    out.write(buf, 0, len)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Deleting the partial file on failure lets callers such as cacheFile detect the error
            // by checking whether the file exists.
            file?.delete()
        } finally {
            try {
                out?.close()
                `in`?.close()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Resolves a URI to a filesystem path by handling external-storage, downloads and media
     * document providers, then plain content and file URIs. Any case it does not recognise returns
     * null.
     */
    fun getPathFromUri(context: Context, uri: Uri): String? {
        val isKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT

        if (isKitKat && isDocumentUri(context, uri)) {
            if (isExternalStorageDocument(uri)) {
                val docId = getDocumentId(uri)
                // A document id such as "primary:Download/a.pdf" splits into the volume "primary"
                // and the relative path. The path becomes the external storage root plus
                // "/Download/a.pdf". Volumes other than primary fall through to null.
                val split = docId.split(":")
                val type = split[0]
                if ("primary".equals(type, ignoreCase = true)) {
                    return Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                }
            } else if (isDownloadsDocument(uri)) {
                // The downloads provider id must parse as a number to be appended to a content
                // URI. Otherwise the method returns null.
                val id = getDocumentId(uri).toLongOrNull() ?: return null
                val contentUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ContentUris.withAppendedId(
                        Uri.parse("content://downloads/my_downloads"), id)
                } else {
                    ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"), id)
                }
                return getDataColumn(context, contentUri, null, null)
            } else if (isMediaDocument(uri)) {
                val docId = getDocumentId(uri)
                // A media id such as "image:42" selects the Images table and queries _id = 42.
                // Types other than image, video or audio leave contentUri null, which makes
                // getDataColumn return null.
                val split = docId.split(":")
                val type = split[0]
                var contentUri: Uri? = null
                if ("image" == type) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                } else if ("video" == type) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                } else if ("audio" == type) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                }

                val selection = "_id=?"
                val selectionArgs = arrayOf(split[1])
                return getDataColumn(context, contentUri, selection, selectionArgs)
            }
        } else if ("content".equals(uri.scheme, ignoreCase = true)) {

            // For Google Photos content URIs the last path segment is returned as is, without
            // querying. Other content URIs are asked for their _data column.
            return if (isGooglePhotosUri(uri)) uri.lastPathSegment else getDataColumn(context, uri,
                null, null)

        } else if ("file".equals(uri.scheme, ignoreCase = true)) {
            return uri.path
        }

        return null
    }

    /**
     * Reads the _data column of the first row matching the selection. The cursor is closed in
     * finally, and a null URI, no rows or an empty cursor all give null.
     */
    private fun getDataColumn(context: Context, uri: Uri?, selection: String?,
                              selectionArgs: Array<String>?): String? {
        var cursor: Cursor? = null
        val column = "_data"
        val projection = arrayOf(column)
        try {
            cursor = uri?.let { context.contentResolver.query(it, projection, selection, selectionArgs,
                null) }
            if (cursor != null && cursor.moveToFirst()) {
                val columnIndex = cursor.getColumnIndexOrThrow(column)
                return cursor.getString(columnIndex)
            }
        } finally {
            cursor?.close()
        }
        return null
    }
}

// Falls back to language 2, then language 1, then the first entry
fun List<ExternalSurveyQuestionTranslation>.getSurveyQuestionTranslationHtml(languageIndex: Int): String? {
    // Each elvis step also moves on when a matching entry has a null htmlDescription, so the
    // result matches the class's own when-based lookup.
    return firstOrNull { it.languageId == languageIndex }?.htmlDescription ?:
            firstOrNull { it.languageId == 2 }?.htmlDescription ?:
            firstOrNull { it.languageId == 1 }?.htmlDescription ?:
            run {
                if (this.isNotEmpty()) this.first().htmlDescription else null
            }
}


fun List<ExternalSurveyQuestionTranslation>.getSurveyQuestionTranslation(languageIndex: Int): String? {
    return firstOrNull { it.languageId == languageIndex }?.text ?:
            firstOrNull { it.languageId == 2 }?.text ?:
            firstOrNull { it.languageId == 1 }?.text ?:
            run {
                if (this.isNotEmpty()) this.first().text else null
            }
}

/**
 * Uses the same fallback chain over ExternalSurveyTranslation text, but returns null instead of
 * the class version's empty string.
 */
fun List<ExternalSurveyTranslation>.getSurveySubQuestionTranslation(languageIndex: Int): String? {
    return firstOrNull { it.languageId == languageIndex }?.text ?:
            firstOrNull { it.languageId == 2 }?.text ?:
            firstOrNull { it.languageId == 1 }?.text ?:
            run {
                if (this.isNotEmpty()) this.first().text else null
            }
}

fun List<ExternalSurveyTranslation>.getSurveySubQuestionTranslationMessage(languageIndex: Int): String? {
    return firstOrNull { it.languageId == languageIndex }?.description ?:
            firstOrNull { it.languageId == 2 }?.description ?:
            firstOrNull { it.languageId == 1 }?.description ?:
            run {
                if (this.isNotEmpty()) this.first().description else null
            }
}

/**
 * Builds one Completable that downloads each emoticon and answer picture not already saved, and
 * stores them through saveFile. Nothing is downloaded until it is subscribed. server is
 * concatenated directly before "FileDownload.ashx", so it must end with its own separator.
 */
fun saveImages(
    activeSurveyData: GetSurveyDefinitionResponse,
    context: Context,
    picasso: Picasso,
    server: String
): Completable {
    val imagesToDownload = mutableListOf<Triple<String, Int, String?>>()

    activeSurveyData.surveyQuestions?.forEach { question ->
        question.closedAnswerList?.forEach { answer ->

            answer.emoticonFileName?.let { it ->
                imagesToDownload.add(Triple(it, 1, it))
            }

            // Picture entries carry the file id as the download key and the stored name as the
            // third value. For example, fileId 57 with no pictureFileName is later saved as
            // "57.jpg".
            answer.fileId?.let { it ->
                imagesToDownload.add(
                    Triple(
                        it.toString(),
                        2,
                        answer.pictureFileName
                    )
                )
            }

        }
    }

    // Each entry becomes its own deferred action. Kind 1 uses the name both for the request and
    // for storage, while kinds 2 and 3 request by id.
    val downloadTasks = imagesToDownload.map { fileName ->
        Completable.fromAction {
            when (fileName.second) {
                1 -> {
                    if (isPlainFileName(fileName.first) && !context.fileExists(fileName.first)) {
                        val fileUrl =
                            "${server}FileDownload.ashx?emoticon=${fileName.first}&MaxResolution=480"

                        // Picasso's get() blocks until the image loads and is not allowed on the
                        // main thread, so the result must be subscribed on a background scheduler.
                        val emotimg = picasso.load(fileUrl).get()

                        context.saveFile(emotimg, fileName.first)
                    }
                }
                2 -> {
                    // Names failing isPlainFileName are skipped without downloading. Files that
                    // already exist are not fetched again.
                    val pictureFileName = fileName.third ?: "${fileName.first}.jpg"
                    if (isPlainFileName(pictureFileName) && !context.fileExists(pictureFileName)) {
                        val fileUrl =
                            "${server}FileDownload.ashx?id=${fileName.first}&MaxResolution=480"
                        val img = picasso.load(fileUrl).get()
                        context.saveFile(
                            img,
                            fileName.third ?: "${fileName.first}.jpg"
                        ) // surveiQuestion pictures
                    }

                }

                3 -> {
                    val fileName1 =
                        fileName.third ?: "${fileName.first}.jpg"

                    if (isPlainFileName(fileName1) && !context.fileExists(fileName1)) {
                        val fileUrl =
                            "${server}FileDownload.ashx?id=${fileName.first}&MaxResolution=480"
                        val img = picasso.load(fileUrl).get()
                        context.saveFile(
                            img,
                            fileName.third ?: "${fileName.first}.jpg"
                        )
                    }
                }
            }
        }

    }

    // No scheduler is applied here, so the actions run on the subscribing thread. The first failed
    // download ends the merged Completable with its error.
    return Completable.merge(downloadTasks)
}

/**
 * Accepts only a bare name with no directory part. "a.png" passes, while "", ".", ".." and
 * "dir/a.png" are rejected.
 */
private fun isPlainFileName(name: String): Boolean {
    return name.isNotEmpty() && name != "." && name != ".." && File(name).name == name
}

/**
 * Mutates the request in place and returns the same instance. Blank open answers such as "   "
 * become null, and each answer's fileUri, progressHash and isAnswered are cleared. A null answer
 * list leaves the request unchanged.
 */
fun SaveSurveyRequest.sanitize(): SaveSurveyRequest {

    this.surveyAnswers?.forEach {

        if (it.openAnswerText != null && it.openAnswerText!!.isBlank()) {
            it.openAnswerText = null
        }

        it.files?.forEach { file ->
            file.fileUri = null
        }
        it.progressHash = null
        it.isAnswered = null

    }
    return this
}
