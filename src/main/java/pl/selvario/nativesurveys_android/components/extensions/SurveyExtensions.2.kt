package pl.selvario.nativesurveys_android.components.extensions

import android.content.Context

import com.squareup.picasso.Picasso

import io.reactivex.Completable

import pl.selvario.nativesurveys_android.domain.methods.request.SaveSurveyRequest
import pl.selvario.nativesurveys_android.domain.methods.response.ExternalSurveyQuestionTranslation
import pl.selvario.nativesurveys_android.domain.methods.response.ExternalSurveyTranslation
import pl.selvario.nativesurveys_android.domain.methods.response.GetSurveyDefinitionResponse
import pl.selvario.nativesurveys_android.util.fileExists
import pl.selvario.nativesurveys_android.util.saveFile

import java.io.File

// Falls back to language 2, then language 1, then the first entry
fun List<ExternalSurveyQuestionTranslation>.getSurveyQuestionTranslationHtml(languageIndex: Int): String? {
    return firstOrNull { it.languageId == languageIndex }?.htmlDescription ?:
            firstOrNull { it.languageId == 2 }?.htmlDescription ?:
            firstOrNull { it.languageId == 1 }?.htmlDescription ?:
            run {
                // An empty list gives null; a non-empty list with none of the languages gives its
                // first entry's value.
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

fun saveImages(
    activeSurveyData: GetSurveyDefinitionResponse,
    context: Context,
    picasso: Picasso,
    server: String
): Completable {
    // Each entry is (key, kind, file name): kind 1 is an emoticon file name, kind 2 a picture file
    // id with its optional file name.
    val imagesToDownload = mutableListOf<Triple<String, Int, String?>>()

    activeSurveyData.surveyQuestions?.forEach { question ->
        question.closedAnswerList?.forEach { answer ->

            answer.emoticonFileName?.let { it ->
                imagesToDownload.add(Triple(it, 1, it))
            }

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

    // Nothing is downloaded until the returned Completable is subscribed; Picasso's get() blocks
    // and refuses the main thread, so subscribe elsewhere.
    val downloadTasks = imagesToDownload.map { fileName ->
        Completable.fromAction {
            when (fileName.second) {
                1 -> {
                    // Files already on disk are skipped, so a repeated call only fetches missing
                    // images.
                    if (isPlainFileName(fileName.first) && !context.fileExists(fileName.first)) {
                        val fileUrl =
                            "${server}FileDownload.ashx?emoticon=${fileName.first}&MaxResolution=480"

                        val emotimg = picasso.load(fileUrl).get()

                        context.saveFile(emotimg, fileName.first)
                    }
                }
                2 -> {
                    // With no picture file name the id is used, e.g. fileId 42 is saved as
                    // "42.jpg".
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

    // Merge subscribes every task; the first failed download errors the whole Completable and
    // disposes the rest.
    return Completable.merge(downloadTasks)
}

/**
 * Accepts only a bare name: "a/b.png" fails because File("a/b.png").name is "b.png", so names with
 * path parts never reach saveFile.
 */
private fun isPlainFileName(name: String): Boolean {
    return name.isNotEmpty() && name != "." && name != ".." && File(name).name == name
}

/**
 * Mutates this request in place and returns it; blank open answers become null, and file URIs,
 * progressHash and answered are cleared.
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
        it.answered = null

    }
    return this
}
