/*
 * Pairs a language code with its display name and a mutable selected flag.
 */
package app.ui.item

class LanguageItem(val langCode: String, val langName: String, var isSelected: Boolean) {
}
