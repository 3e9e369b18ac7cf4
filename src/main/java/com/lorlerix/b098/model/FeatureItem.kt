/*
 * Emoji-and-title entry whose mutable isSelected flag records whether it is chosen.
 */
package com.lorlerix.b098.model

data class FeatureItem(
    val emoji: String,
    val title: String,
    var isSelected: Boolean = false
)
