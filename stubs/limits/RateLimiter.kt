// Stand-in for GA measurement's upload rate limiter (ActionRunnable's unreached else kind).
package limits

class RateLimiter {
    var clock: Any? = null
}
