package event

import org.greenrobot.eventbus.EventBus

/** Posted when a play was written to the play history (recently / most played lists). */
class PlayHistoryEvent {
    companion object {
        fun notifyChanged() {
            EventBus.getDefault().post(PlayHistoryEvent())
        }
    }
}
