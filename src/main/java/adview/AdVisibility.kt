package adview

/** How a hidden ad view is hidden. */
enum class AdVisibility { GONE, INVISIBLE }
