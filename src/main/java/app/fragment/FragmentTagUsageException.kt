/*
 * Unchecked error for a fragment added through a <fragment> tag; it keeps the possibly null
 * container and names both in its message.
 */
package app.fragment

import android.view.ViewGroup
import androidx.fragment.app.Fragment

class FragmentTagUsageException(
  fragment: Fragment,
  val container: ViewGroup?
) : FragmentException(fragment, "Attempting to use <fragment> tag to add fragment ${fragment} to container ${container}")
