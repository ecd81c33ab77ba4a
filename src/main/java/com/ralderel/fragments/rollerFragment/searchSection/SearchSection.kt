/*
 * Builds a search section on top of the BaseSection frame. prepareSearch stores the title and
 * listener, inflates the search layout into the base view's container, and wires the keyboard
 * search action. onLastSearchClick reuses the stored title for a tapped recent search.
 * prepareSearch must run before either callback can fire, because both read state that it sets.
 */
package com.ralderel.fragments.rollerFragment.searchSection

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.ralderel.MainActivity
import com.ralderel.R
import com.ralderel.database.DatabaseHelper
import com.ralderel.fragments.rollerFragment.BaseSection
import com.ralderel.fragments.searchFragment.SearchAdapter
import com.ralderel.model.LastSearch
import com.ralderel.model.Style
import com.ralderel.utils.KeyboardTools

import java.util.ArrayList

class SearchSection : BaseSection(), SearchAdapter.OnSearchAdapterClickListener {

    companion object Factory {
        fun create() = SearchSection()
    }

    private lateinit var searchSectionListener: SearchSectionListener
    private var adapter: SearchAdapter? = null
    private var databaseHelper: DatabaseHelper? = null

    private lateinit var viewSearch: View
    private lateinit var listenerSeeAll: OnClickSeeAllInterface
    private var itemName: String? = null
    private var lastSearchList: List<LastSearch> = ArrayList()
    fun prepareSearch(
        listener: OnClickSeeAllInterface,
        context: Context,
        style: Style,
        itemName: String,
        searchSectionListener: SearchSectionListener
    ): View {
        setContext(context)
        setStyle(style)
        this.listenerSeeAll = listener
        this.itemName = itemName
        this.searchSectionListener = searchSectionListener
        // Inflated without a parent, so the layout params come from the container it is added to
        // below.
        viewSearch = LayoutInflater.from(context)
            .inflate(R.layout.search_section, null, false)
        // The base frame is built here, and only afterwards queried for llContainer and etSearch.
        prepareBaseView(context, style, itemName)
        getBaseView().findViewById<LinearLayout>(R.id.llContainer).addView(viewSearch)

        // Set result listener of search
        getBaseView().findViewById<EditText>(R.id.etSearch).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Blank or whitespace-only input is ignored. Non-blank text is passed on
                // untrimmed, so "  tea " reaches the listener exactly as typed.
                if (getBaseView().findViewById<EditText>(R.id.etSearch).text.toString().trim().isNotEmpty()) {
                    searchSectionListener.goToSearchFragment(getBaseView().findViewById<EditText>(R.id.etSearch).text.toString(), itemName)
                    // This cast requires the context given to prepareSearch to be a MainActivity,
                    // otherwise it throws ClassCastException.
                    KeyboardTools.hideSoftKeyboard(context as MainActivity)
                }
            }
            // Returning false reports the action as not consumed, so the editor's default handling
            // still runs.
            false
        }
        // The see-all link is always hidden for this section.
        getBaseView().findViewById<TextView>(R.id.tvSeeAll).visibility = View.GONE

        return getBaseView()
    }

    //Override OnClick from last search list
    override fun onLastSearchClick(lastSearch: String) {
        // itemName is only set by prepareSearch, so a click before that call fails the non-null
        // assertion.
        searchSectionListener.goToSearchFragment(lastSearch, itemName!!)
    }

    interface SearchSectionListener {
        fun goToSearchFragment(search: String, title: String)
    }
}
