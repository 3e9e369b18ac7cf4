// Stand-in for androidx.core's font-retrieved callback runnable (DispatchHolder.onFontRetrieved, unreached).
package fonts

import android.graphics.Typeface

class TypefaceRunnable(callback: Any, typeface: Typeface?, kind: Int, flag: Boolean) : Runnable {
    override fun run() {}
}
