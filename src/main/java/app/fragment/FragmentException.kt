/*
 * Abstract unchecked exception that keeps the Fragment it concerns, with an optional message.
 */
package app.fragment

import androidx.fragment.app.Fragment

abstract class FragmentException(fragment: Fragment, message: String?): RuntimeException(message) {
    val fragment = fragment
}
