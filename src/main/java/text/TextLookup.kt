package text

/**
 * Returns a match group by its [name] or `null` if no group with such name exists in this collection.
 * Throws [UnsupportedOperationException] if retrieving groups by name is not supported on this platform.
 */
@SinceKotlin("1.2")
public fun MatchGroupCollection.findGroupByName(name: String): MatchGroup? =
    if (this is MatchNamedGroupCollection)
        get(name)
    else throw UnsupportedOperationException("Retrieving groups by name is not supported on this platform.")
