/*
 * Shows a given list of tweets in a vertical RecyclerView whose rows open the tapped tweet's
 * status page in whatever app handles web links. newInstance puts the background type and title
 * into the arguments and the tweets into a field. The framework then calls onCreateView, which
 * inflates the data-binding layout, and after it onViewCreated, which builds the adapter from that
 * field and attaches it to the list held by the binding.
 */
package com.ralderel.fragments.twitterFragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralderel.R
import com.ralderel.databinding.FragmentTwitterBinding
import com.ralderel.fragments.BaseFragment
import com.ralderel.fragments.rollerFragment.twitterSection.CustomTwitterAdapterNew
import com.twitter.sdk.android.core.models.Tweet

/**
 * Tweets are kept only in a field, not in the arguments, so a fragment that is not created through
 * newInstance with a list, or that the system recreates, shows an empty list.
 */
class TwitterFragment : BaseFragment() {

    private lateinit var binding: FragmentTwitterBinding
    private var tweets: List<Tweet>? = null
    private lateinit var adapter: CustomTwitterAdapterNew

    companion object {
        private const val TAG = "TwitterFragment"

        @JvmStatic
        fun newInstance(backgroundType: Int, title: String, tweets: List<Tweet>?): TwitterFragment {
            val bundle = Bundle()
            bundle.putInt("KEY_EXTRA_BACKGROUND_TYPE", backgroundType)
            bundle.putString("KEY_EXTRA_FRAGMENT_TITLE", title)
            val twitterFragment = TwitterFragment()
            twitterFragment.arguments = bundle
            // Null tweets are allowed here, because onViewCreated turns them into an empty list
            // with orEmpty.
            twitterFragment.tweets = tweets
            return twitterFragment
        }
    }

    override fun getBackgroundLayout(): Int {
        return 0
    }

    override fun getBackgroundGuidFile(): String {
        // Falls back to an empty string when the style has no background image guid.
        return style.backgroundImageGuid ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is assigned here and read in onViewCreated, so this method must run first, as
        // the fragment lifecycle ensures.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_twitter, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Opens the tapped tweet in the browser or Twitter app
        adapter = CustomTwitterAdapterNew(requireContext(), tweets.orEmpty()) {
            val tweetUrl = "http://twitter.com/" + it.user.screenName + "/status/" + it.id
            requireContext().startActivity(
                Intent(
                    Intent.ACTION_VIEW, Uri.parse(tweetUrl)
                )
            )
        }

        binding.rvTwitter.adapter = adapter
        binding.rvTwitter.layoutManager = LinearLayoutManager(context)
        // Keeps the list from taking part in nested scrolling with an enclosing scrolling parent.
        binding.rvTwitter.isNestedScrollingEnabled = false
    }
}
