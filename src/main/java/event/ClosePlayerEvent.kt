package event

/** Posted (sticky) when playback is closed; screens drop their now-playing state. */
class ClosePlayerEvent
