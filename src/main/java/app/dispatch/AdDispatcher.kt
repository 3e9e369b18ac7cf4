package app.dispatch

import app.nativeads.AdListener2

/** The listeners registered on one native ad request. */
class AdDispatcher(val kind: Int) {
    val listeners: MutableList<AdListener2> = ArrayList()

    companion object {
        @JvmStatic
        fun dispatch(dispatcher: AdDispatcher, action: (AdListener2) -> Any?) {
            for (listener in dispatcher.listeners) action(listener)
        }
    }
}
