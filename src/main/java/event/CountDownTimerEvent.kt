package event

/** Posted (sticky) on each tick of the sleep timer with the time left in milliseconds. */
class CountDownTimerEvent(val remainingMillis: Long)
