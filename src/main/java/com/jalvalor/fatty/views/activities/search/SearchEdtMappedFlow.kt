/*
 * Wraps a text flow so each collector gets upstream values through SearchEdtMapCollector, which
 * passes them on unchanged.
 */
package com.jalvalor.fatty.views.activities.search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SearchEdtMappedFlow(
    private val upstream: Flow<CharSequence>
) : Flow<CharSequence> {
    override suspend fun collect(collector: FlowCollector<CharSequence>) {
        upstream.collect(SearchEdtMapCollector(collector))
    }
}
