package event

/** Posted (sticky) after a new theme was chosen. */
class ChangeThemeEvent
