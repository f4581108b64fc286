/*
 * Names the playback commands, such as play, seek, pause or speed change.
 */
package app.player

enum class PlaybackAction {
    NONE,
    RANDOM,
    REMOVE_FROM_NOW_PLAYING_QUEUE,
    PLAY_NEXT,
    PLAY_PRE,
    PAUSE,
    CHANGE_STATE,
    CLOSE,
    PLAY,
    SEEK,
    GET_NOW_PLAYING_LIST,
    GET_RECOMMEND_LIST,
    CHANGE_SPEED;
}
