package com.jalvalor.fatty.model.vos

/**
 * One add-on group of a food and its options. required_type 1 means one option must be chosen.
 */
data class CreateFoodSubItem(
    var food_sub_item_id: Int = 0,
    var section_name: String? = null,
    var section_name_en: String? = null,
    var section_name_ch: String? = null,
    var required_type: Int = 0,
    var option: List<CreateFoodOption> = emptyList(),
)
