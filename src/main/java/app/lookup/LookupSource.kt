package app.lookup

/** Something that can resolve a [LookupTarget]. */
interface LookupSource {
    class Result

    fun resolve(target: LookupTarget): Result?
}

/** What a [LookupSource] is asked to resolve. */
class LookupTarget
