/*
 * Shows a list of prizes passed in through the arguments bundle, marks each one that matches a
 * stored favourite, and picks one of three adapters by display type. newInstance packs the list,
 * title, display type, optional points and a background type into the bundle and attaches the host
 * callback. onCreateView reads those values back, so the fragment depends on being built through
 * newInstance. Clicks from the adapters come back through PrizeListOnClickListener: a prize click
 * opens a details dialog, and favourite and points changes are passed on to the host's
 * PrizeListInterface.
 */
package com.ralderel.fragments.prizeListFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralderel.R
import com.ralderel.database.DatabaseHelper
import com.ralderel.dialogs.PrizeDetailsDialog
import com.ralderel.fragments.BaseFragment
import com.ralderel.model.Favourites
import com.ralderel.model.Prize

class PrizeListFragment : BaseFragment(), PrizeListOnClickListener, PrizeDetailsDialog.PrizeDetailsInterface {

    companion object {
        const val KEY_EXTRA_PRIZE_LIST = "KEY_EXTRA_PRIZE_LIST"
        const val KEY_EXTRA_TITLE = "KEY_EXTRA_TITLE"
        const val KEY_EXTRA_PRIZE_LIST_DISPLAY_TYPE = "KEY_EXTRA_PRIZE_LIST_DISPLAY_TYPE"
        const val POINTS = "POINTS"

        const val REDEEM_MODE_QR_CODE = 1
        const val REDEEM_MODE_API_METHOD = 2

        /**
         * Points is optional. It is written to the bundle only when non-null, and onCreateView
         * uses containsKey to tell a missing value from a real 0.
         */
        fun newInstance(
                backroundType: Int,
                prizes: ArrayList<Prize>,
                displayType: Int,
                title: String,
                points: Int?,
                prizeListInterface: PrizeListInterface
        ): PrizeListFragment {
            val prizeListFragment = PrizeListFragment()
            val bundle = Bundle()

            bundle.putInt("KEY_EXTRA_BACKGROUND_TYPE",backroundType)
            bundle.putString(KEY_EXTRA_TITLE, title)
            bundle.putInt(KEY_EXTRA_PRIZE_LIST_DISPLAY_TYPE, displayType)
            bundle.putSerializable(KEY_EXTRA_PRIZE_LIST, prizes)
            if (points != null)
                bundle.putInt(POINTS, points)
            prizeListFragment.arguments = bundle
            // The host callback is kept as a property of the instance rather than in the bundle,
            // and the click handlers below call through it, so it must be set before any click
            // reaches them.
            prizeListFragment.prizeListInterface = prizeListInterface
            return prizeListFragment
        }
    }

    var itemsList = arrayListOf<Prize>()
    var title = ""

    var points: Int? = null

    lateinit var prizeListInterface: PrizeListInterface

    lateinit var adapter: RecyclerView.Adapter<*>

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.prizes_list_fragment, container, false)

        // The cast and the !! on the next line require the bundle to hold both the prize list and
        // the title, as newInstance writes them.
        itemsList = arguments?.getSerializable(KEY_EXTRA_PRIZE_LIST) as ArrayList<Prize>
        title = arguments?.getString(KEY_EXTRA_TITLE)!!
        points = if (arguments?.containsKey(POINTS) == true) arguments?.getInt(POINTS) else null

        val db = DatabaseHelper(context)
        for(prize in itemsList){
            // Each prize starts unmarked and is marked only if a stored favourite has the same id
            // and one of the three list section types.
            prize.isFavourites = false
            val fav = db.readFavourites()
            for(item in fav) {
                // section types 31, 29 and 30 are the square, tile and round tile prize lists
                if (prize.id == item.elementId && (item.sectionType == 31 ||
                                item.sectionType == 29 ||
                                item.sectionType == 30)){
                    prize.isFavourites = true
                }
            }

        }

        // The display type picks the adapter: 31 for square, 29 for tile and 30 for round tile.
        // These are the same numbers used as favourite section types, and only these three values
        // assign adapter.
        when (arguments?.getInt(KEY_EXTRA_PRIZE_LIST_DISPLAY_TYPE)) {
            31 -> {
                adapter = PrizeListSquareAdapter(
                        this,
                        requireContext(),
                        itemsList,
                        style,
                        points,
                        title
                )
            }
            29 -> {
                adapter = PrizeListTileAdapter(
                    this,
                    requireContext(),
                    itemsList,
                    style,
                    points,
                    title
                )
            }
            30 -> {
                adapter = PrizeListTileRoundAdapter(
                    this,
                    requireContext(),
                    itemsList,
                    style,
                    points,
                    title
                )
            }
        }

        view.findViewById<RecyclerView>(R.id.rvPrizesList).adapter = adapter

        view.findViewById<RecyclerView>(R.id.rvPrizesList).layoutManager = LinearLayoutManager(
            context
        )

        return view
    }

    interface PrizeListInterface {
        fun changeGuestPoints(points: Int)

        fun onFavouriteClick(favourites: Favourites)

        fun refreshFavourites()
    }



    /**
     * Opens the details dialog with the guest points; if the fragment has no fragment manager,
     * nothing is shown.
     */
    override fun onPrizeClick(prize: Prize) {
        val prizeDetailsDialog = PrizeDetailsDialog.newInstance(prize, points)
        val manager = fragmentManager

        if (manager != null) {
            prizeDetailsDialog.show(manager, PrizeDetailsDialog.TAG)
        }
    }

    /**
     * Forwards the changed favourite first and only then asks the host to refresh, so the refresh
     * sees the change.
     */
    override fun onFavouriteClick(favourites: Favourites){
            prizeListInterface.onFavouriteClick(favourites)
            prizeListInterface.refreshFavourites()
    }

    override fun changeGuestPoints(points: Int) {
        prizeListInterface.changeGuestPoints(points)
    }

    /**
     * Falls back to an empty string when the style has no background image.
     */
    override fun getBackgroundGuidFile(): String {
        return style.backgroundImageGuid ?: ""
    }

    override fun getBackgroundLayout(): Int {
        return 0
    }

}
