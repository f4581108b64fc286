package event

/** Posted (sticky) to close the lock-screen player. */
class CloseLockPlayerEvent
