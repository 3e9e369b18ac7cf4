package adconfig

/** The same position under another name. */
typealias ButtonPosition = adlayout.ButtonPosition
