/*
 * Applies a selected date to the order-history view model, sets paging back to page 1 and fetches
 * again.
 */
package com.jalvalor.fatty.views.fragments.order_history

class OrderHistoriesDateFilter(private val fragment: OrderHistoriesFragment) : (String) -> Unit {
    override fun invoke(it: String) {
        fragment.viewModel.date = it
        fragment.viewModel.currentPage = 0
        fragment.viewModel.currentPage = 1
        fragment.viewModel.fetchOrderHistories()
    }
}
