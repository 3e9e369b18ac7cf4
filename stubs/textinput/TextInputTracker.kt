// Stand-in for the Facebook SDK's EditText tracker (e_2 case 16, unreached).
package textinput

import android.widget.EditText

interface TextInputTracker {
    fun track(view: EditText)
}
