package unnamed

/**
 * The SMS-code countdown of a screen: [duration] seconds (60 by default) told to [listener] by a
 * CountdownTimer; start() on each code sent, cancel() when the screen goes. A code that arrives
 * after cancel() starts nothing.
 */
class CountDownDelegate(duration: Long = 60, listener: TickListener? = null) {
    private val timer = CountdownTimer(duration, listener)
    private var cancelled = false

    fun start() {
        if (cancelled) return
        timer.cancel()
        timer.start()
    }

    fun cancel() {
        cancelled = true
        timer.cancel()
    }
}
