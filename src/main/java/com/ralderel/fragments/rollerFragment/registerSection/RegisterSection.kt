/*
 * Builds a home-screen section that shows a fading banner of up to three images and reports a tap
 * with code 19 and the item name. prepareRegister stores its inputs, inflates the register layout
 * into the base view's container, hides the see-all label and calls initPagerView. That method
 * decodes the style's images from app storage, wires the pager, and runs a timer that steps the
 * shown page every four seconds. The timer thread shares currentPosition and isFinish only through
 * runs posted to the UI thread.
 */
package com.ralderel.fragments.rollerFragment.registerSection

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.ralderel.MainActivity
import com.ralderel.R
import com.ralderel.compontent.banerViewPager.BannerPagerAdapter
import com.ralderel.compontent.banerViewPager.ViewPagerCustomDuration
import com.ralderel.compontent.banerViewPager.ViewPagerFadeTransformer
import com.ralderel.fragments.rollerFragment.BaseSection
import com.ralderel.model.Style

import java.io.File
import java.util.Timer

import kotlin.concurrent.scheduleAtFixedRate

class RegisterSection : BaseSection() {
    /**
     * Inner register layout; it appears on screen only once it is added to llContainer.
     */
    private lateinit var viewRegister: View
    var itemName = ""
    /**
     * Filled in slot order 1, 2, 3, skipping unset guids; its size bounds the bouncing position
     * and sets the pager's offscreen limit.
     */
    private lateinit var images: MutableList<Bitmap>
    private var currentPosition = 0
    lateinit var seeAllListener: OnClickSeeAllInterface

    /**
     * Direction of the bounce: true while stepping back toward page 0, false while stepping
     * forward.
     */
    private var isFinish = false

    fun prepareRegister(
            context: Context,
            style: Style,
            itemName: String,
            seeAllListener: BaseSection.OnClickSeeAllInterface
    ): View {
        this.context = context
        this.style = style
        this.seeAllListener = seeAllListener
        this.itemName = itemName
        // Inflated with no parent, so the addView below is the only thing that places it in the
        // tree.
        viewRegister = LayoutInflater.from(context).inflate(R.layout.register_section, null)
        prepareBaseView(context, style, itemName)
        baseView.findViewById<LinearLayout>(R.id.llContainer).addView(viewRegister)
        // The see-all label is hidden; the clickable register area handles the tap instead.
        baseView.findViewById<TextView>(R.id.tvSeeAll).visibility = View.GONE
        initPagerView()
        return baseView
    }

    private fun initPagerView() {
        images = ArrayList()
        style.unregisterImage1Guid?.run {
            // A guid that is set must map to a filename, or the !! throws and the section fails to
            // build.
            val imgFile = File(context.filesDir, style.getFilename(this)!!)
            val myBitmap = BitmapFactory.decodeFile(imgFile.absolutePath)
            images.add(myBitmap)
        }
        style.unregisterImage2Guid?.run {
            val imgFile = File(context.filesDir, style.getFilename(this)!!)
            val myBitmap = BitmapFactory.decodeFile(imgFile.absolutePath)
            images.add(myBitmap)
        }
        style.unregisterImage3Guid?.run {
            val imgFile = File(context.filesDir, style.getFilename(this)!!)
            val myBitmap = BitmapFactory.decodeFile(imgFile.absolutePath)
            images.add(myBitmap)
        }

        val adapter = BannerPagerAdapter(context, images, 1f)
        baseView.findViewById<ViewPagerCustomDuration>(R.id.viewPager)
                .setPageTransformer(false, ViewPagerFadeTransformer())
        baseView.findViewById<ViewPagerCustomDuration>(R.id.viewPager).adapter = adapter
        // Keeps every banner page built, so the fade never waits on a page being recreated.
        baseView.findViewById<ViewPagerCustomDuration>(R.id.viewPager).offscreenPageLimit = images.size
        baseView.findViewById<ConstraintLayout>(R.id.clClickableRegister).setOnClickListener {
            seeAllListener.onClickSeeAll(19, itemName)
        }

        // The banner turns only while the section is in a window. A section dropped by a rebuild,
        // or left behind by its destroyed activity, stops its timer thread; a section shown again
        // starts a new one.
        var timer: Timer? = null
        baseView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // A new Timer is made on each attach, because a cancelled Timer cannot accept new
                // tasks.
                timer = Timer("baner")

                // The first run fires at once, then every 4000 ms on the timer's own thread.
                timer!!.scheduleAtFixedRate(0, 4000) {
                    (context as MainActivity).runOnUiThread(object : Runnable {
                        override fun run() {
                            // Move back and forth through the banner images, reversing at either end
                            if (currentPosition == images.size - 1) {
                                isFinish = true
                            }
                            // Checked after the end test: with three images the pages go 0, 1, 2,
                            // 1, 0, 1, and so on.
                            if (currentPosition == 0) {
                                isFinish = false
                            }
                            currentPosition = if (isFinish) {
                                currentPosition.minus(1)
                            } else {
                                currentPosition.plus(1)
                            }
                            baseView.findViewById<ViewPagerCustomDuration>(R.id.viewPager).setCurrentItem(currentPosition, true)
                            adapter.notifyDataSetChanged()
                        }
                    })
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
                // Null-safe because no timer exists until the first attach.
                timer?.cancel()
            }
        })
    }

    companion object Factory {
        fun create(): RegisterSection = RegisterSection()
    }
}
