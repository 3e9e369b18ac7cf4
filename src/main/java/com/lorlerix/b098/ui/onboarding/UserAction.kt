package com.lorlerix.b098.ui.onboarding

/** The direction of the user's last page change in onboarding. */
enum class UserAction {
    NEXT, BACK
}
