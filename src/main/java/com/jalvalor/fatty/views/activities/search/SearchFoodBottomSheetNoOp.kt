/*
 * A shared no-argument callback that does nothing when invoked.
 */
package com.jalvalor.fatty.views.activities.search

internal object SearchFoodBottomSheetNoOp : () -> Unit {
    override fun invoke() = Unit
}
