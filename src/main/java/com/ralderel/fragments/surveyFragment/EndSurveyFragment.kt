/*
 * Closing screen shown once a survey is done, with a completion message, the survey's name and a
 * close button. newInstance stores the name in the arguments bundle and onCreate reads it back.
 * onViewCreated fills in the texts and wires the button. A tap on the button runs MainActivity's
 * back handling, and the background image comes from the shared style's background guid.
 */
package com.ralderel.fragments.surveyFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.ralderel.MainActivity
import com.ralderel.R
import com.ralderel.fragments.BaseFragment
import kotlinx.android.synthetic.main.fragment_end_survey.view.*

class EndSurveyFragment : BaseFragment(), View.OnClickListener {

	companion object {
		val TAG = "SurveyFragment"
		const val SURVEY_NAME = "SURVEY_NAME"

		/**
		 * A null name is stored as null, and tvSurveyName then shows no text.
		 */
		fun newInstance(surveyName: String?): EndSurveyFragment {
			val fragment = EndSurveyFragment()
			val args = bundleOf()
			args.putString(SURVEY_NAME, surveyName)
			fragment.arguments = args
			return fragment
		}
	}

	private var surveyName: String? = null

	override fun getBackgroundGuidFile(): String? {
		return style.backgroundImageGuid
	}

	override fun getBackgroundLayout(): Int {
		return 0
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		arguments?.let {
			surveyName = it.getString(SURVEY_NAME)
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		return inflater.inflate(R.layout.fragment_end_survey, container, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// requireView is valid here because onCreateView has already returned the inflated layout.
		requireView().tvEndSurvey?.text = getString(R.string.survey_completed)
		requireView().tvSurveyName?.text = surveyName
		requireView().btClose?.text = getString(R.string.survey_close)
		requireView().btClose?.setOnClickListener(this)
	}

	override fun onClick(v: View?) {
		// Only a click whose view id matches btClose is handled; the cast to MainActivity throws
		// if the fragment is hosted by another activity.
		when (v?.id) {
			requireView().btClose?.id -> {
				(activity as MainActivity).onBackPressed()
			}
		}
	}
}
