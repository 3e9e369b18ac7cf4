/*
 * Pairs an optional impression token with an optional FullAdCallback.
 */
package app.analytics

import app.adjust.FullAdCallback

data class AdOptions(val impressionToken: String?, val fullAdCallback: FullAdCallback?)
