/*
 * Checked exception with no fields or message of its own, so methods that throw it must declare or
 * catch it.
 */
package cast;

public final class SequenceException extends Exception {}
