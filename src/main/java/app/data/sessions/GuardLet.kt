/*
 * Checks several nullable values at once, passing the block a non-null list.
 */
package app.data.sessions

/**
 * Runs block with the given values, in order, only when none of them is null.
 */
inline fun <T : Any> guardLet(vararg elements: T?, block: (List<T>) -> Unit) {
    if (elements.all { it != null }) block(elements.filterNotNull())
}
