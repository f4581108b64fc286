/*
 * Stores the music player's settings in one private SharedPreferences file, and callers reach it
 * through the single object that getInstance creates. Each setter opens an editor, writes one or
 * two keys and calls apply(). Each getter reads its key with a fixed default, so a key that was
 * never written gives that default. Integer lists and equalizer bands are stored as strings with
 * ";" after every value and are read back leniently. Sort choices are stored as int ids and turned
 * back into SortType by findSortById. A few writes change related keys too: clearing the video id
 * resets its saved time, and enabling the stop timer records a deadline.
 */
package app.settings

import android.content.Context
import android.content.SharedPreferences
import com.lorvevex.musicplayer.MainApplication
import com.lorvevex.musicplayer.R
import app.util.Logger
import model.EqualizerPreset
import model.SortType

/**
 * Caches no values itself, so every getter reads through SharedPreferences; apply() updates that
 * in-memory copy at once, so a read right after a setter returns the new value.
 */
class AppSettings {
    /**
     * Every setting lives in the file with this name, so renaming it would leave all values saved
     * earlier unreadable.
     */
    private val preferenceName: String = "main.app.settings.preference"

    /**
     * Each key string must stay fixed and distinct: renaming one drops its saved value, and two
     * properties with the same string would overwrite each other.
     */
    private val repeatModeKey: String = "settings.repeat.mode.key"
    private val randomModeKey: String = "settings.random.mode.key"
    private val timerModeKey: String = "settings.timer.mode.key"
    private val customTimerModeKey: String = "settings.custom.timer.mode.key"
    private val stopMusicTimerKey: String = "settings.stop.music.timer.key"
    private val stopCountdownMusicTimerKey: String = "settings.stop.countdown.music.timer.key"
    private val enableEqualizerKey: String = "settings.is.enable.equalizer.key"
    private val equalizerDataKey: String = "settings.equalizer.data.key"
    private val equalizerNameDataKey: String = "settings.equalizer.name.data.key"
    private val enableBassBoostKey: String = "settings.is.enable.bass.boost.key"
    private val enableVirtualizerKey: String = "settings.is.enable.virtualizer.key"
    private val bassBoostValueKey: String = "settings.bass.boost.value.key"
    private val virtualValueKey: String = "settings.virtual.value.key"
    private val themeResId: String = "settings.theme.res.id"
    private val themeResName: String = "settings.theme.res.name"
    private val rateStateKey: String = "settings.rate.state.key"
    private val rateTimeCanShowRateKey: String = "settings.rate.time.can.show.rate.key"
    private val lastPageKey: String = "settings.last.page.key"
    private val artistSortBy: String = "settings.artist.sort.by"
    private val artistSortOrder: String = "settings.artist.sort.order"
    private val songsSortBy: String = "settings.songs.sort.by"
    private val songsSortOrder: String = "settings.songs.sort.order"
    private val albumsSortBy: String = "settings.albums.sort.by"
    private val albumsSortOrder: String = "settings.albums.sort.order"
    private val lastTubeVideoIdKey: String = "settings.last.tube.video.id.key"
    private val lastTubeVideoTimeSecKey: String = "settings.last.tube.video.time.sec.key"
    private val firstTimeOpenFolderTabKey: String = "first.time.open.folder.tab.key"
    private val firstTimeHideFolderKey: String = "first.time.hide.folder"
    private val timeMsQueryAlbumKey: String = "time.ms.query.album"
    private val scanTimeSkipMs: String = "scan.time.skip.ms"
    private val appearOnTopPermissionTimerShowMs = "mAppearOnTopPermissionTimerShowMs"
    private val autoPlayWhenCallEndKey = "settings.auto.play.when.call.end"
    private val frontScaleKey = "settings.front.scale.key"
    private val autoPauseWhenUnplugHeadsetKey = "settings.auto.pause.when.unplug.headset"

    private val langCodeSelectedKey = "settings.lang.code.selected"
    private val numberShakeToNextSongKey = "settings.number.shake.to.next.song"

    private val langChangedKey = "settings.lang.changed"
    private val lockScreenStateKey = "settings.lock.screen.state"
    private val lockScreenBgKey = "settings.lock.screen.bg"
    private val lockScreenTimeFormatKey = "settings.lock.screen.time.format"

    private val themeNameKey = "them.name.key"

    /**
     * Looks the file up on every call through the application context; the platform keeps one
     * instance per name, so repeated lookups return the same cached object.
     */
    private fun getPreferences(): SharedPreferences {
        return MainApplication
            .appContext
            .applicationContext
            .getSharedPreferences(preferenceName, Context.MODE_PRIVATE)
    }

    /**
     * Stores the count exactly as given, with no range check.
     */
    fun setNumberShakeToNextSong(item: Int) {
        getPreferences().edit()?.let {
            it.putInt(numberShakeToNextSongKey, item)
            it.apply()
        }
    }

    /**
     * Returns 1 when no count has been saved.
     */
    fun getNumberShakeToNextSong(): Int {
        return getPreferences().getInt(numberShakeToNextSongKey, 1)
    }

    fun setLangCode(langCode: String) {
        getPreferences().edit()?.let {
            it.putString(langCodeSelectedKey, langCode)
            it.apply()
        }
    }

    /**
     * Returns an empty string when no language has been chosen; the elvis also covers a null the
     * platform call might return.
     */
    fun getLangCode(): String {
        return getPreferences().getString(langCodeSelectedKey, "") ?: ""
    }

    fun setLockScreenState(isEnable: Boolean) {
        getPreferences().edit()?.let {
            it.putBoolean(lockScreenStateKey, isEnable)
            it.apply()
        }
    }

    /**
     * The lock screen counts as enabled until it is set to false.
     */
    fun isLockScreenState(): Boolean {
        return getPreferences().getBoolean(lockScreenStateKey, true)
    }

    fun setLockScreenBg(b: Int) {
        getPreferences().edit()?.let {
            it.putInt(lockScreenBgKey, b)
            it.apply()
        }
    }

    /**
     * Returns 2 when nothing has been stored.
     */
    fun getLockScreenBg(): Int {
        return getPreferences().getInt(lockScreenBgKey, 2)
    }

    fun setLockScreenTimeFormat(b: Int) {
        getPreferences().edit()?.let {
            it.putInt(lockScreenTimeFormatKey, b)
            it.apply()
        }
    }

    /**
     * Returns 24 when nothing has been stored.
     */
    fun getLockScreenTimeFormat(): Int {
        return getPreferences().getInt(lockScreenTimeFormatKey, 24)
    }

    fun setLastTubeVideoId(id: String) {
        getPreferences().edit()?.let {
            it.putString(lastTubeVideoIdKey, id)
            it.apply()
        }
        // An empty id also resets the stored time to 0f, in a second edit made after the id is
        // written.
        if (id.isEmpty()) {
            setLastTubeVideoTime(0f)
        }
    }

    fun getLastTubeVideoId(): String {
        return getPreferences().getString(lastTubeVideoIdKey, "") ?: ""
    }

    fun setLastTubeVideoTime(time: Float) {
        getPreferences().edit()?.let {
            it.putFloat(lastTubeVideoTimeSecKey, time)
            it.apply()
        }
    }

    /**
     * Returns 0f when no time has been saved.
     */
    fun getLastTubeVideoTime(): Float {
        return getPreferences().getFloat(lastTubeVideoTimeSecKey, 0f)
    }

    fun setLastPage(page: Int) {
        getPreferences().edit()?.let {
            it.putInt(lastPageKey, page)
            it.apply()
        }
    }

    /**
     * Returns 0 when no page has been saved.
     */
    fun getLastPage(): Int {
        return getPreferences().getInt(lastPageKey, 0)
    }

    fun setLangChanged(isChanged: Boolean) {
        getPreferences().edit()?.let {
            it.putBoolean(langChangedKey, isChanged)
            it.apply()
        }
    }

    fun isLangChanged(): Boolean {
        // Returns false until setLangChanged(true) is called.
        return getPreferences().getBoolean(langChangedKey, false)
    }

    fun setArtistSortBy(sortId: Int) {
        getPreferences().edit()?.let {
            it.putInt(artistSortBy, sortId)
            it.apply()
        }
    }

    /**
     * Reads the stored id, or 7 when unset, and maps it through findSortById; an id that no
     * SortType has gives SortType.DEFAULT.
     */
    fun getArtistSort(): SortType {
        return findSortById(getPreferences().getInt(artistSortBy, 7))
    }

    fun setArtistSortOrder(sortId: Int) {
        getPreferences().edit()?.let {
            it.putInt(artistSortOrder, sortId)
            it.apply()
        }
    }

    fun getArtistSortOrder(): SortType {
        // The artist, song and album orders all default to id 9.
        return findSortById(getPreferences().getInt(artistSortOrder, 9))
    }

    fun setSongsSortBy(sortId: Int) {
        getPreferences().edit()?.let {
            it.putInt(songsSortBy, sortId)
            it.apply()
        }
    }

    fun getSongsSort(): SortType {
        // Songs default to id 1, while artists and albums default to id 7.
        return findSortById(getPreferences().getInt(songsSortBy, 1))
    }

    fun setSongsSortOrder(sortId: Int) {
        getPreferences().edit()?.let {
            it.putInt(songsSortOrder, sortId)
            it.apply()
        }
    }

    fun getSongsSortOrder(): SortType {
        return findSortById(getPreferences().getInt(songsSortOrder, 9))
    }

    fun setAlbumsSortBy(sortId: Int) {
        getPreferences().edit()?.let {
            it.putInt(albumsSortBy, sortId)
            it.apply()
        }
    }

    fun getAlbumsSort(): SortType {
        return findSortById(getPreferences().getInt(albumsSortBy, 7))
    }

    fun setAlbumsSortOrder(sortId: Int) {
        getPreferences().edit()?.let {
            it.putInt(albumsSortOrder, sortId)
            it.apply()
        }
    }

    fun getAlbumsSortOrder(): SortType {
        return findSortById(getPreferences().getInt(albumsSortOrder, 9))
    }

    fun setRateState(active: Boolean) {
        getPreferences().edit()?.let {
            it.putBoolean(rateStateKey, active)
            it.apply()
        }
    }

    fun isRateState(): Boolean {
        // Returns false until setRateState(true) is called.
        return getPreferences().getBoolean(rateStateKey, false)
    }

    fun setRateTime(timeMs: Long) {
        getPreferences().edit()?.let {
            it.putLong(rateTimeCanShowRateKey, timeMs)
            it.apply()
        }
    }

    fun getRateTime(): Long {
        // Returns -1 when no time has been stored.
        return getPreferences().getLong(rateTimeCanShowRateKey, -1)
    }

    /**
     * Takes no argument and stamps the current wall-clock time in milliseconds.
     */
    fun setTimeMsQueryAlbum() {
        getPreferences().edit()?.let {
            it.putLong(timeMsQueryAlbumKey, System.currentTimeMillis())
            it.apply()
        }
    }

    fun getTimeMsQueryAlbum(): Long {
        // Returns -1 until setTimeMsQueryAlbum has been called once.
        return getPreferences().getLong(timeMsQueryAlbumKey, -1)
    }

    fun setScanTimeSkip(timeMs: Long) {
        getPreferences().edit()?.let {
            it.putLong(scanTimeSkipMs, timeMs)
            it.apply()
        }
    }

    fun getScanTimeSkip(): Long {
        // Returns -1 when no skip time has been stored.
        return getPreferences().getLong(scanTimeSkipMs, -1)
    }

    /**
     * Writes the enabled flag and, in the same edit, a stop deadline computed from the saved
     * countdown length.
     */
    fun setStopMusicTimerEnabled(isEnable: Boolean) {
        getPreferences().edit()?.let {
            it.putBoolean(timerModeKey, isEnable)
            // The countdown is read before apply(). For example, with a countdown of 300000 at
            // time T the deadline becomes T + 300000. The deadline is written whether isEnable is
            // true or false, and a countdown of 0 or less leaves any earlier deadline unchanged.
            val countdownMusicTimer = getCountdownMusicTimer()
            if (countdownMusicTimer > 0) {
                it.putLong(stopMusicTimerKey, System.currentTimeMillis() + countdownMusicTimer)
            }
            it.apply()
        }
    }

    fun isStopMusicTimerEnabled(): Boolean {
        return getPreferences().getBoolean(timerModeKey, false)
    }

    /**
     * Saving a new length does not move a deadline already stored; the new length is used at the
     * next setStopMusicTimerEnabled call.
     */
    fun setCountdownMusicTimer(timeMs: Long) {
        getPreferences().edit()?.let {
            it.putLong(stopCountdownMusicTimerKey, timeMs)
            it.apply()
        }
    }

    fun getCountdownMusicTimer(): Long {
        // Defaults to 1000 * 60 * 5 = 300000 ms, which is five minutes.
        return getPreferences().getLong(stopCountdownMusicTimerKey, 1000L * 60 * 5)
    }

    fun getStopMusicTimer(): Long {
        // Returns 0 when no deadline has been stored.
        return getPreferences().getLong(stopMusicTimerKey, 0)
    }

    fun setEqualizerEnabled(isEnable: Boolean) {
        getPreferences().edit()?.let {
            it.putBoolean(enableEqualizerKey, isEnable)
            it.apply()
        }
    }

    fun isEqualizerEnabled(): Boolean {
        // The equalizer starts disabled.
        return getPreferences().getBoolean(enableEqualizerKey, false)
    }

    fun setRandomMode(random: Boolean) {
        getPreferences().edit()?.let {
            it.putBoolean(randomModeKey, random)
            it.apply()
        }
    }

    fun isRandomMode(): Boolean {
        return getPreferences().getBoolean(randomModeKey, false)
    }

    /**
     * Reads the current value and writes its inverse. Because apply() updates memory at once, two
     * calls in a row bring the value back to where it started.
     */
    fun toggleRandomMode() {
        getPreferences().edit()?.let {
            it.putBoolean(randomModeKey, !isRandomMode())
            it.apply()
        }
    }

    fun setBassBoostEnabled(isEnable: Boolean) {
        getPreferences().edit()?.let {
            it.putBoolean(enableBassBoostKey, isEnable)
            it.apply()
        }
    }

    fun isBassBoostEnabled(): Boolean {
        return getPreferences().getBoolean(enableBassBoostKey, false)
    }

    /**
     * Stored as given, with no range check; the getter returns 0 when unset.
     */
    fun setVirtualValue(value: Int) {
        getPreferences().edit()?.let {
            it.putInt(virtualValueKey, value)
            it.apply()
        }
    }

    fun getVirtualValue(): Int {
        return getPreferences().getInt(virtualValueKey, 0)
    }

    fun setBassBoostValue(value: Int) {
        getPreferences().edit()?.let {
            it.putInt(bassBoostValueKey, value)
            it.apply()
        }
    }

    /**
     * Returns 0 when no strength has been stored.
     */
    fun getBassBoostValue(): Int {
        return getPreferences().getInt(bassBoostValueKey, 0)
    }

    /**
     * Writes each value followed by ";", so [5, 10] becomes "5;10;" and an empty list becomes an
     * empty string.
     */
    fun setCustomTimerList(timeList: ArrayList<Int>) {
        val stringBuilder = StringBuilder()
        for (item in timeList) {
            stringBuilder.append(item.toString())
            stringBuilder.append(";")
        }
        getPreferences().edit()?.let {
            it.putString(customTimerModeKey, stringBuilder.toString())
            it.apply()
        }
    }

    fun getCustomTimerList(): ArrayList<Int> {
        val result = arrayListOf<Int>()
        // Splitting "5;10;" gives "5", "10" and a trailing "". The empty piece is skipped and any
        // piece that is not an int is dropped, so "5;x;" reads back as [5], and an unset key gives
        // an empty list.
        getPreferences().getString(customTimerModeKey, "")?.split(";")?.forEach {
            try {
                if (it.isNotEmpty()) {
                    result.add(it.toInt())
                }
            } catch (ignore: Exception) {}
        }
        return result
    }

    /**
     * Writes the band string and the name in one edit, so both are applied together.
     */
    fun saveEqualizer(name: String, data: IntArray) {
        val stringBuilder = StringBuilder()
        for (item in data) {
            stringBuilder.append(item.toString())
            stringBuilder.append(";")
        }
        // Writes the serialized bands to the log through Logger.logError.
        Logger.logError("equalizer saved = $stringBuilder")
        getPreferences().edit()?.let {
            it.putString(equalizerDataKey, stringBuilder.toString())
            it.putString(equalizerNameDataKey, name)
            it.apply()
        }
    }

    fun getEqualizerData(): IntArray {
        val result = arrayListOf<Int>()
        // Parses the same way as getCustomTimerList: empty pieces are skipped and pieces that are
        // not ints are dropped.
        getPreferences().getString(equalizerDataKey, "")?.split(";")?.forEach {
            try {
                if (it.isNotEmpty()) {
                    result.add(it.toInt())
                }
            } catch (ignore: Exception) {}
        }
        // Exactly five parsed values are required. "1;2;3;" gives three, and an unset key gives
        // none, so both return EqualizerPreset.NORMAL.levels.
        if (result.size != 5) {
            return EqualizerPreset.NORMAL.levels
        }
        return result.toIntArray()
    }

    fun getEqualizerName(context: Context): String {
        // Uses the R.string.custom_2 text when no name is stored or when the read returns null.
        return getPreferences().getString(equalizerNameDataKey, context.getString(R.string.custom_2)) ?: context.getString(R.string.custom_2)
    }

    fun getThemeName(): String {
        // Returns "AppTheme15" when no theme name has been stored.
        return getPreferences().getString(themeNameKey, "AppTheme15") ?: "AppTheme15"
    }

    fun setThemeName(themeName: String) {
        getPreferences().edit()?.let {
            it.putString(themeNameKey, themeName)
            it.apply()
        }
    }

    /**
     * Returns true on the first call and false on every later call, because the flag is cleared
     * right after it is read.
     */
    fun consumeFirstTimeHideFolder(): Boolean {
        val result = getPreferences().getBoolean(firstTimeHideFolderKey, true)
        getPreferences().edit()?.let {
            it.putBoolean(firstTimeHideFolderKey, false)
            it.apply()
        }
        return result
    }

    fun isFirstTimeOpenFolderTab(): Boolean {
        // Returns true until setFirstTimeOpenFolderTab(false) is called.
        return getPreferences().getBoolean(firstTimeOpenFolderTabKey, true)
    }

    fun setFirstTimeOpenFolderTab(value: Boolean) {
        getPreferences().edit()?.let {
            it.putBoolean(firstTimeOpenFolderTabKey, value)
            it.apply()
        }
    }

    fun getAppearOnTopPermissionTimer(): Long {
        // Returns -3 when the key has never been written.
        return getPreferences().getLong(appearOnTopPermissionTimerShowMs, -3L)
    }

    // When the stored value is -1, schedule it three days ahead; otherwise store -2.
    fun resetAppearOnTopTimer() {
        // When the key is unset the read returns -3, so a call stores -2. Only a stored -1 leads
        // to now + 259200000 ms (3 * 24 * 60 * 60 * 1000) being written.
        if (getAppearOnTopPermissionTimer() == -1L) {
            setAppearOnTopPermissionTimer(System.currentTimeMillis() + 3 * 24 * 60 * 60 * 1000L)
        } else {
            setAppearOnTopPermissionTimer(-2L)
        }
    }

    /**
     * Private, so within this class the value is written only by resetAppearOnTopTimer.
     */
    private fun setAppearOnTopPermissionTimer(time: Long) {
        getPreferences().edit()?.let {
            it.putLong(appearOnTopPermissionTimerShowMs, time)
            it.apply()
        }
    }

    fun isAutoPlayWhenCallEnd(): Boolean {
        // Returns true when nothing has been stored.
        return getPreferences().getBoolean(autoPlayWhenCallEndKey, true)
    }

    fun setAutoPlayWhenCallEnd(value: Boolean) {
        getPreferences().edit()?.let {
            it.putBoolean(autoPlayWhenCallEndKey, value)
            it.apply()
        }
    }

    fun getFrontScale(): Int {
        // Returns the raw stored level, 1 when unset, while getFontScale converts that level into
        // a multiplier.
        return getPreferences().getInt(frontScaleKey, 1)
    }

    /**
     * Maps 1 to 1f and 2 to 1.25f. Every other level gives 1.5f, so 3 gives 1.5f, and so do 0 and
     * negative values.
     */
    fun getFontScale(): Float {
        val frontScale = getPreferences().getInt(frontScaleKey, 1)
        return when (frontScale) {
            1 -> {
                1f
            }
            2 -> {
                1.25f
            }
            else -> {
                1.5f
            }
        }
    }

    /**
     * Stores any int without checking it; a value other than 1 or 2 is read back by getFontScale
     * as 1.5f.
     */
    fun setFrontScale(scale: Int) {
        getPreferences().edit()?.let {
            it.putInt(frontScaleKey, scale)
            it.apply()
        }
    }

    fun isAutoPauseWhenUnplugHeadset(): Boolean {
        // Returns true when nothing has been stored.
        return getPreferences().getBoolean(autoPauseWhenUnplugHeadsetKey, true)
    }

    fun setAutoPauseWhenUnplugHeadset(value: Boolean) {
        getPreferences().edit()?.let {
            it.putBoolean(autoPauseWhenUnplugHeadsetKey, value)
            it.apply()
        }
    }

    /**
     * Checks the SortType values in declaration order and returns the first whose id equals the
     * argument; if none matches it returns SortType.DEFAULT.
     */
    private fun findSortById(id: Int): SortType {
        SortType.values().forEach {
            if (id == it.id) {
                return it
            }
        }
        return SortType.DEFAULT
    }

    companion object {
        private var instance: AppSettings? = null

        /**
         * Creates the object on the first call and returns that same object on every later call,
         * so all callers share one settings object.
         */
        fun getInstance(): AppSettings {
            if (instance == null) {
                instance = AppSettings()
            }
            return instance!!
        }
    }
}
