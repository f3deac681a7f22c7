/*
 * Prints a tag and its message to standard output, joined by a colon.
 */
package ir.dorravo.internal.log

object Mlog {
    fun trace(tag: String, message: String) = println("$tag: $message")
}
