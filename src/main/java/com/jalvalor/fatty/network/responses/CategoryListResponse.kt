/*
 * A reply listing CategoVO entries, an empty list by default.
 */
package com.jalvalor.fatty.network.responses

import com.jalvalor.fatty.model.vos.CategoVO

data class CategoryListResponse(
    var success: Boolean = false,
    var message: String = "",
    var data: List<CategoVO> = emptyList(),
)
