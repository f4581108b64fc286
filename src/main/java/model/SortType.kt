package model

/**
 * Sort keys and sort orders. [value] (also read as [id]) is what AppSettings stores, so the
 * declaration order must not change: AppSettings' defaults 1, 7 and 9 are NAME, DEFAULT and
 * ASCENDING.
 */
enum class SortType(val value: Int) {
    DATE(0),
    NAME(1),
    ALBUM(2),
    ARTIST(3),
    DURATION(4),
    SIZE(5),
    NUMBER_TRACK(6),
    DEFAULT(7),
    YEAR(8),
    ASCENDING(9),
    DESCENDING(10);

    val id: Int
        get() = value
}
