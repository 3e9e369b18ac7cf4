package adlayout

/** Where a native ad's call-to-action button sits. */
enum class ButtonPosition {
    Top,
    Bottom
}
