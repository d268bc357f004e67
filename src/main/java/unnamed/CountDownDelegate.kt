package unnamed

/**
 * The SMS-code countdown of a screen: [duration] seconds (60 by default) told to [listener] by a
 * CountdownTimer; start() on each code sent, cancel() when the screen goes.
 */
class CountDownDelegate(duration: Long = 60, listener: TickListener? = null) {
    private val timer = CountdownTimer(duration, listener)

    fun start() {
        timer.cancel()
        timer.start()
    }

    fun cancel() {
        timer.cancel()
    }
}
