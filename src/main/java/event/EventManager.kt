package event

import org.greenrobot.eventbus.EventBus

/** Tells every page that the song data changed. */
object EventManager {
    fun postDataChanged() {
        EventBus.getDefault().postSticky(SongPageUpdateEvent())
    }
}
