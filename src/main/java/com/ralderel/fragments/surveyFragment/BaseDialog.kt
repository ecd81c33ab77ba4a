package com.ralderel.fragments.surveyFragment

import androidx.fragment.app.DialogFragment

/**
 * Parent of the app's own dialogs (server error, alert, vacation, favourites, employee details,
 * attach file, attached files). Each builds its Dialog in onCreateDialog and is shown with
 * show(FragmentManager, tag).
 */
open class BaseDialog : DialogFragment()
