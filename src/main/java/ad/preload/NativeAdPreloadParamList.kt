/*
 * Inputs for a list preloader: the candidate ad ids and the layout id.
 */
package ad.preload

data class NativeAdPreloadParamList(val listId: List<String>, val layoutId: Int)
