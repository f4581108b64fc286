/*
 * Wraps one immutable Int, which is exposed only through getNumber.
 */
package app.ui.item

class NumberItem(private val number: Int) {

    fun getNumber(): Int {
        return this.number
    }
}
