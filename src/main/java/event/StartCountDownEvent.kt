package event

/** Posted (sticky) to start the sleep-timer countdown of [seconds]. */
class StartCountDownEvent(val seconds: Long)
