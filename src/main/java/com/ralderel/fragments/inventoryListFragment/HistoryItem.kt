/*
 * Mutable holder for one history entry, with every field kept as display text.
 */
package com.ralderel.fragments.inventoryListFragment

data class HistoryItem(
    var date: String,
    var title: String,
    var subtitle: String,
    var description: String,
    var dateDiff: String
)
