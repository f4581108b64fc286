package timer

import event.StartCountDownEvent
import org.greenrobot.eventbus.EventBus

/**
 * Starts the sleep timer: HomeActivity counts the seconds down (CountDownTimerEvent each second,
 * through MediaLibrary.updateTimer) and pauses playback at the end (StopTimerEvent).
 */
object SleepTimerManager {
    fun startTimer(seconds: Long) {
        EventBus.getDefault().post(StartCountDownEvent(seconds))
    }
}
