/*
 * Shows a user's recent tweets as a horizontal strip inside the shared base section, with a "see
 * all" action. prepareTwitterView must run first: it sets the context, inflates viewTwitter and
 * builds baseView, and the callback in initializeTwitter uses all three. initializeTwitter fetches
 * the timeline asynchronously, keeps the full result for "see all" and puts only the first six
 * tweets in the strip. The whole section is hidden when the request fails or returns nothing.
 */
package com.ralderel.fragments.rollerFragment.twitterSection

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralderel.RaldeRelApplication
import com.ralderel.MainActivity
import com.ralderel.R
import com.ralderel.fragments.rollerFragment.BaseSection
import com.ralderel.model.Style
import com.twitter.sdk.android.core.models.Tweet

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TwitterSection : BaseSection() {
    companion object Factory {
        public fun create(): TwitterSection {
            return TwitterSection()
        }
    }

    private lateinit var viewTwitter: View
    /**
     * Stays null until a successful, non-empty response arrives, so an earlier "see all" tap
     * passes null.
     */
    private var tweets: MutableList<Tweet>? = null

    lateinit var lbprostoClickListener: OnLbprostoClickListener

    fun prepareTwitterView(context: Context, style: Style,
                        lbprostoClickListener: OnLbprostoClickListener, itemName: String): View {
        this.context = context
        this.style = style
        this.lbprostoClickListener = lbprostoClickListener
        val layoutInflater = LayoutInflater.from(context)
        viewTwitter = layoutInflater.inflate(R.layout.twitter_view,null)
        prepareBaseView(context, style, itemName)
        val container = baseView.findViewById<LinearLayout>(R.id.llContainer)
        container.addView(viewTwitter)
        baseView.findViewById<TextView>(R.id.tvSeeAll).visibility = View.VISIBLE
        // The click covers the whole base view, and it reads tweets at tap time, so it sees
        // whatever the latest response stored.
        baseView.setOnClickListener {
            lbprostoClickListener.onClickSeeAll(itemName, tweets)
        }
        return baseView
    }

    interface OnLbprostoClickListener {
        fun onLbprostoClick()
        fun onClickSeeAll(title: String, tweets: MutableList<Tweet>?)
    }

    fun initializeTwitter(activity: MainActivity, twitterName: String?) {
        // enqueue returns at once; Retrofit on Android runs the callback methods on the main
        // thread, where changing views is allowed.
        RaldeRelApplication.getRaldeRelClient().getApiTwitterComService().getUserTimeLine(twitterName, true, "extended")
            .enqueue(object : Callback<List<Tweet>> {
                override fun onFailure(call: Call<List<Tweet>>, t: Throwable) {
                    baseView.visibility = View.GONE
                }

                override fun onResponse(call: Call<List<Tweet>>, response: Response<List<Tweet>>) {
                    // The strip is shown only for a 2xx response with a non-null, non-empty body;
                    // every other case hides the section.
                    if (response.isSuccessful && response.body() != null && response.body()!!.isNotEmpty()){
                        // The full list is copied for "see all", while the adapter gets its own
                        // copy of at most six tweets.
                        tweets = response.body()!!.toMutableList()
                        // The section itself only shows the first six tweets
                        val tsa = CustomTwitterAdapterNew(context, response.body()!!.take(6).toMutableList()){
                            // Opens the tweet's web URL, built from the author's screen name and
                            // the tweet id, with whichever app handles ACTION_VIEW.
                            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://twitter.com/${it.user.screenName}/status/${it.id}")))
                        }
                        baseView.visibility = View.VISIBLE
                        viewTwitter.findViewById<RecyclerView>(R.id.rvTwitts).adapter = tsa
                        val layoutManager = LinearLayoutManager(activity,LinearLayoutManager.HORIZONTAL, false)
                        viewTwitter.findViewById<RecyclerView>(R.id.rvTwitts).layoutManager = layoutManager
                        // Turns off nested scrolling so the strip does not join in the scrolling
                        // of the screen that contains it.
                        viewTwitter.findViewById<RecyclerView>(R.id.rvTwitts).isNestedScrollingEnabled = false
                    } else {
                        baseView.visibility = View.GONE
                    }
                }
            })
    }
}
