/*
 * Collects messages with their send priority in one shared list, oldest first.
 */
package ir.dorravo.internal.messaging

enum class SendPriority { WHENEVER }

object Courier {
    val pending = mutableListOf<Pair<Any, SendPriority>>()
    fun newMessage(message: Any, priority: SendPriority) = pending.add(message to priority)
}
