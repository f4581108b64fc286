package event

/** Posted (sticky) when the sleep timer stopped. */
class StopTimerEvent
