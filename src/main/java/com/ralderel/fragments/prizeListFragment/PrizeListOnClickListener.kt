/*
 * Lets prize adapters report a tapped prize or a changed favourite.
 */
package com.ralderel.fragments.prizeListFragment

import com.ralderel.model.Favourites
import com.ralderel.model.Prize

interface PrizeListOnClickListener {
    fun onPrizeClick(prize: Prize)
    fun onFavouriteClick(favourites: Favourites)

}
