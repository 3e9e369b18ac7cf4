package adjust

/** Whether Adjust tracking runs, and the app token it runs with. */
class AdjustOptions {
    var enabled = false
    var appToken = ""
}
