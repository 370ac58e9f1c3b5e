package com.jalvalor.fatty.views.activities.search

import kotlinx.coroutines.flow.FlowCollector

// Forwards each upstream text value unchanged to the downstream collector.
internal class SearchEdtMapCollector(private val delegate: FlowCollector<CharSequence>) :
    FlowCollector<CharSequence> {
    /**
     * Suspends until the downstream collector accepts each value, preserving backpressure.
     */
    override suspend fun emit(value: CharSequence) {
        delegate.emit(value)
    }
}
