package app.analytics

/** Which install networks count as trackable: organic only, or by null, empty and unattributed names. */
data class AttributionFilters(
    val organicOnly: Boolean,
    val trackNull: Boolean,
    val trackEmpty: Boolean,
    val trackUnattributed: Boolean,
)
