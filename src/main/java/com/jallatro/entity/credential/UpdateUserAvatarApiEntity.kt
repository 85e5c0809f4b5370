/*
 * Pairs a message with an image URL, both non-null strings.
 */
package com.jallatro.entity.credential

data class UpdateUserAvatarApiEntity(
    val message: String,
    val imageUrl: String
)
