/*
 * Wraps one EstimateCostVO, which starts as an all-default estimate.
 */
package com.jalvalor.fatty.model.vos

data class EstimateCostDataVO(
    var estimated_cost: EstimateCostVO = EstimateCostVO(),
)
