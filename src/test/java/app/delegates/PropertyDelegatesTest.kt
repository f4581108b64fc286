package app.delegates

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Checks that a vetoable property keeps its old value when the check refuses a new one (11 is
 * outside 0..10, so volume stays 8) and that a notNull property throws IllegalStateException if it
 * is read before it is ever set.
 */
class PropertyDelegatesTest {
    private var volume: Int by PropertyDelegates.vetoable(5) { _, _, new -> new in 0..10 }
    private var title: String by PropertyDelegates.notNull()

    @Test
    fun vetoableKeepsTheOldValueWhenRefused() {
        volume = 8
        volume = 11
        assertEquals(8, volume)
    }

    @Test(expected = IllegalStateException::class)
    fun notNullThrowsBeforeTheFirstSet() {
        title.length
    }
}
