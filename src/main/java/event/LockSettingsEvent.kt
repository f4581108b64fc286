package event

/** Posted (sticky) when a lock-screen setting changed. */
class LockSettingsEvent
