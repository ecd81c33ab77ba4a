/*
 * Shows past search strings in a RecyclerView, one item_search row each, and passes a tapped row's
 * text to the listener. onCreateViewHolder inflates the row with data binding, and the holder
 * binds the same root view again to reach it. setData then writes the adapter's style and the
 * search text into that binding. Because style is a var read at bind time, a new value only
 * affects rows bound after the change.
 */
package com.ralderel.fragments.searchFragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ralderel.R
import com.ralderel.databinding.ItemSearchBinding
import com.ralderel.model.LastSearch
import com.ralderel.model.Style

class SearchAdapter(private val lastSearchList: List<LastSearch>, var style: Style, val listener: OnSearchAdapterClickListener) : RecyclerView.Adapter<SearchAdapter.SearchAdapterHolder>() {

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
       }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchAdapterHolder {
        val view = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.item_search, parent, false)
        return SearchAdapterHolder(view.root)
    }

    override fun getItemCount(): Int = lastSearchList.size

    override fun onBindViewHolder(holder: SearchAdapterHolder, position: Int) {
        val search = lastSearchList[position]
        holder.setData(search)
    }

    inner class SearchAdapterHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = DataBindingUtil.bind<ViewDataBinding>(itemView)

        fun setData(lastSearch: LastSearch) {
            (binding as ItemSearchBinding).style = style
            binding.tvLastSearch.text = lastSearch.lastSearch

            // Each bind replaces the row's click listener, so a recycled row reports the search it
            // currently shows.
            binding.llBase.setOnClickListener {
                listener.onLastSearchClick(lastSearch.lastSearch)
            }

        }

    }

    interface OnSearchAdapterClickListener {
        fun onLastSearchClick(lastSearch: String)
    }

}
