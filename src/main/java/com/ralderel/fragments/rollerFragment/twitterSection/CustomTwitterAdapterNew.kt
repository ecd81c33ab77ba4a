/*
 * Supplies the cards for a RecyclerView of tweets. Each Holder fills a card with the author name,
 * a reformatted date, the tweet's display text, a rounded avatar and, if the tweet has media, a
 * thumbnail of the first item. Photos also get a "+N" count of further items, and every other
 * media type gets a video icon and, where known, a duration. Holders are recycled, so each bind
 * first resets every optional view before showing the ones this tweet needs. Taps pass the bound
 * tweet to the optional onClick callback.
 */
package com.ralderel.fragments.rollerFragment.twitterSection

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.ralderel.R
import com.ralderel.utils.DateUtils
import com.ralderel.utils.inflate
import com.makeramen.roundedimageview.RoundedTransformationBuilder
import com.squareup.picasso.Picasso
import com.squareup.picasso.Transformation
import com.twitter.sdk.android.core.models.MediaEntity
import com.twitter.sdk.android.core.models.Tweet

import java.util.Locale

import org.apache.commons.lang3.time.DurationFormatUtils

/**
 * onClick defaults to null, and then cards ignore taps.
 */
class CustomTwitterAdapterNew(
    private val context: Context,
    private var tweets: List<Tweet>,
    private val onClick: ((Tweet) -> Unit)? = null
    ): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return Holder(parent.inflate(R.layout.twitter_item, false))
        }

        override fun getItemCount(): Int {
            return tweets.size
        }

        /**
         * The cast holds because onCreateViewHolder only ever creates Holder instances.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as Holder).bind(tweets[position], onClick)
        }
        
        class Holder(itemView: View): RecyclerView.ViewHolder(itemView) {
            /**
             * Built once per holder and reused for every avatar it loads: 30dp rounded corners,
             * not an oval.
             */
            var transformation: Transformation = RoundedTransformationBuilder()
                .cornerRadiusDp(30f)
                .oval(false)
                .build()
            fun bind(item: Tweet?, onClick: ((Tweet) -> Unit)?) {
                itemView.findViewById<TextView>(R.id.tvTweetTitle).text = item?.user?.name
                // The raw createdAt string and two patterns go to DateUtils, which produces the
                // date text shown on the card.
                itemView.findViewById<TextView>(R.id.tvDate).text = DateUtils.dateChangeFormat(item?.createdAt, "EEE MMM dd HH:mm:ss ZZZZZ yyyy", "dd/MM/yyyy HH:mm")
                // substring treats the range's first value as the inclusive start and its last
                // value as the exclusive end, so a range of [0, 140] keeps characters 0 to 139.
                val content = item?.text?.substring(
                    item.displayTextRange.first(),
                    item.displayTextRange.last()
                )
                // Both branches set visibility explicitly, because a recycled holder may still
                // carry the state of an earlier tweet.
                if (content?.isEmpty()!!) {
                    itemView.findViewById<TextView>(R.id.tvContent).visibility = View.GONE
                } else {
                    itemView.findViewById<TextView>(R.id.tvContent).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.tvContent).text = content
                }
                Picasso.get().load(item?.user?.profileImageUrlHttps).transform(transformation).into(itemView.findViewById<ImageView>(R.id.ivLogo))
                val media: List<MediaEntity?>? = item!!.extendedEntities?.media
                // Resets every media-related view and the line limit before this tweet's media is
                // checked, so nothing is left over from a previous bind.
                itemView.findViewById<TextView>(R.id.tvVideoDuration).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.tvMoreMedia).visibility = View.GONE
                itemView.findViewById<AppCompatImageView>(R.id.ivContent).visibility = View.GONE
                itemView.findViewById<AppCompatImageView>(R.id.ivType).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.tvContent).maxLines = 10
                if (media != null) {
                    if (media.isNotEmpty()) {
                        // With a thumbnail present, the text is cut to 2 lines to make room for
                        // it.
                        itemView.findViewById<TextView>(R.id.tvContent).maxLines = 2
                        itemView.findViewById<AppCompatImageView>(R.id.ivContent).visibility = View.VISIBLE
                        // Only the first media entity is loaded into the card.
                        val mediaEntity: MediaEntity? = media.first()
                        if (mediaEntity != null) {
                            Picasso.get().load(mediaEntity.mediaUrlHttps).fit().into(itemView.findViewById<ImageView>(R.id.ivContent))
                            // Lowercasing with Locale.ROOT makes the match independent of case and
                            // of the device locale.
                            if (mediaEntity.type.lowercase(Locale.ROOT) == "photo") {
                                if (media.size > 1) {
                                    itemView.findViewById<TextView>(R.id.tvMoreMedia).visibility = View.VISIBLE
                                    // Counts the items not shown; for example, 4 media items give
                                    // "+3".
                                    itemView.findViewById<TextView>(R.id.tvMoreMedia).text = "+${media.size-1}"
                                }
                            } else {
                                // Every type other than "photo" is treated as video. The duration
                                // appears only when videoInfo exists, but the video icon is shown
                                // in either case; for example, 95000 ms formats as "00:01:35".
                                mediaEntity.videoInfo?.let { videoInfo ->
                                    val duration: Long = videoInfo.durationMillis
                                    itemView.findViewById<TextView>(R.id.tvVideoDuration).visibility = View.VISIBLE
                                    itemView.findViewById<TextView>(R.id.tvVideoDuration).text = DurationFormatUtils.formatDuration(duration, "HH:mm:ss")
                                }
                                itemView.findViewById<AppCompatImageView>(R.id.ivType).visibility = View.VISIBLE
                                itemView.findViewById<AppCompatImageView>(R.id.ivType).background = ContextCompat.getDrawable(itemView.context, R.drawable.ic_video)
                            }
                        }
                    } else {
                        // An empty media list keeps the default 10-line limit.
                        itemView.findViewById<TextView>(R.id.tvContent).maxLines = 10
                    }
                }
                itemView.setOnClickListener {
                    // Passes the same tweet that was bound to this card.
                    onClick?.invoke(item)
                }
            }
        }
}
