package event

/** Posted (sticky) when the sleep timer was cancelled. */
class CancelTimerEvent
