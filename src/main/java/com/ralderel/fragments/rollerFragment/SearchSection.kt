/*
 * Adds a search field under the standard section header and forwards every edit of its text to a
 * SearchSectionListener. prepareBaseSearchView builds the header through prepareBaseView, appends
 * the search layout into the header's container and wires a text watcher to the field. The see-all
 * label is always hidden for this section.
 */
package com.ralderel.fragments.rollerFragment

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.ralderel.R
import com.ralderel.model.Style

class SearchSection : BaseSection() {

    private
    lateinit var viewSearch: View

    lateinit var listener: SearchSectionListener

    fun prepareBaseSearchView(context: Context, style: Style,
                              itemName: String, listener: SearchSectionListener, onClick: () -> Unit): View {
        this.context = context
        this.style = style
        this.listener = listener

        viewSearch = LayoutInflater.from(context).inflate(R.layout.search_section_view, null)
        prepareBaseView(context, style, itemName)
        baseView.findViewById<LinearLayout>(R.id.llContainer).addView(viewSearch)
        // The safe call skips wiring when the layout has no etSearch. Each text change calls
        // onSearch with the full current text and the llMain layout of the search view, so
        // clearing the field reports an empty string.
        viewSearch.findViewById<EditText>(R.id.etSearch)?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                listener.onSearch(viewSearch.findViewById(R.id.llMain), s.toString())
            }

        })
        // Repeats the blank-title rule of prepareBaseView, but also makes the title and divider
        // visible again for a non-blank name.
        baseView.findViewById<TextView>(R.id.tvTitle).visibility = if (itemName.isBlank()) View.GONE else View.VISIBLE
        baseView.findViewById<View>(R.id.divView).visibility = if (itemName.isBlank()) View.GONE else View.VISIBLE
        baseView.findViewById<TextView>(R.id.tvSeeAll).visibility = View.GONE

        return baseView
    }


    interface SearchSectionListener {
        fun onSearch(llContainer: LinearLayout, text: String)
    }

    companion object Factory {
        fun create(): SearchSection {
            val searchSection = SearchSection()
            return searchSection
        }

    }

}
