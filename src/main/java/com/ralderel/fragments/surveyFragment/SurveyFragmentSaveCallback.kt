package com.ralderel.fragments.surveyFragment

import android.view.View
import android.widget.ProgressBar

import com.ralderel.MainActivity
import com.ralderel.R
import com.ralderel.webservice.model.response.SaveResponse

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import java.util.HashMap

class SurveyFragmentSaveCallback(private val fragment: SurveyFragment) : Callback<SaveResponse> {
    override fun onResponse(call: Call<SaveResponse>, response: Response<SaveResponse>) {
        // Retrofit also calls this for error status codes, and body() is then null. In that case
        // the progress bar is hidden and no navigation happens.
        if (!response.isSuccessful) {
            val errorProgressBar = fragment.view?.findViewById<ProgressBar>(R.id.progressBar)
            if (errorProgressBar != null) {
                errorProgressBar.visibility = View.GONE
            }
            return
        }
        val responseId = response.body()?.responseID?.toString()?.let { fragment.createPartFromString(it) }
        val fileUploadType = fragment.createPartFromString("0")
        val metaData = HashMap<String, RequestBody>()
        if (fileUploadType != null)
            metaData["FileUploadType"] = fileUploadType
        if (responseId != null)
            metaData["ResponseId"] = responseId

        // Navigates only when uriHashMap is empty; otherwise the progress bar stays visible.
        // Navigation is skipped when the fragment is no longer attached to a MainActivity.
        if (fragment.uriHashMap.size <= 0) {
            val progressBar = fragment.view?.findViewById<ProgressBar>(R.id.progressBar)
            if (progressBar != null) {
                progressBar.visibility = View.GONE
            }
            (fragment.activity as? MainActivity)?.startWithPop(
                EndSurveyFragment.newInstance(fragment.surveyName)
            )
        }
    }

    /**
     * A failed call only hides the progress bar and logs the error, and no navigation happens.
     */
    override fun onFailure(call: Call<SaveResponse>, t: Throwable) {
        val progressBar = fragment.view?.findViewById<ProgressBar>(R.id.progressBar)
        if (progressBar != null) {
            progressBar.visibility = View.GONE
        }
        t.printStackTrace()
    }
}
