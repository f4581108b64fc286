package guard

// Placeholders that must never be called directly
fun rejectPrivateCall(obj: Any?) {
    // Always throws, whatever obj is passed.
    throw UnsupportedOperationException("This function can only be used privately")
}

/**
 * Same as rejectPrivateCall: always throws.
 */
fun rejectPrivateCallAlt(obj: Any?) {
    throw UnsupportedOperationException("This function can only be used privately")
}
