/*
 * A tutorial entry with an id, name, image and url; every field but the id is nullable.
 */
package com.jalvalor.fatty.model.vos

data class TutorialVO(
    var tutorial_id: Int = 0,
    var tutorial_name: String? = null,
    var tutorial_image: String? = null,
    var tutorial_url: String? = null,
)
