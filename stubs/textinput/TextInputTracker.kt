// Stand-in for the Facebook SDK's EditText tracker (DeferredTask case 16, unreached).
package textinput

import android.widget.EditText

interface TextInputTracker {
    fun track(view: EditText)
}
