// Stand-in for sticky-headers-recyclerview, com.timehop.stickyheadersrecyclerview (not served by
// Maven Central as an AndroidX build): what an adapter tells the decoration about its headers. Rows
// with the same header id share one header; a negative id means no header.
package com.timehop.stickyheadersrecyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public interface StickyRecyclerHeadersAdapter<VH extends RecyclerView.ViewHolder> {

    long getHeaderId(int position);

    VH onCreateHeaderViewHolder(ViewGroup parent);

    void onBindHeaderViewHolder(VH holder, int position);

    int getItemCount();
}
