/*
 * Singleton no-argument function whose invoke does nothing.
 */
package com.ralderel.fragments.inventoryListFragment

internal object ClaimNoOp : () -> Unit {
    override fun invoke() {
    }
}
