/*
 * Lets a header row report taps and ask whether its section is expanded.
 */
package com.ralderel.fragments.brandFragment;

public interface HeaderViewHolderCallback {
    void onHeaderClick(int adapterPosition);

    boolean isExpanded(int adapterPosition);
}
