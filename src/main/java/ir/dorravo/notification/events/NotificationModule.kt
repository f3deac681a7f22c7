/*
 * Holds the current in-app message and its services; Services returns one InAppLifecycle that
 * queues click and dismiss tracking events on Courier, plus the shared Navigator that records
 * navigation targets.
 */
package ir.dorravo.notification.events

import ir.dorravo.internal.messaging.Courier
import ir.dorravo.internal.messaging.SendPriority.WHENEVER
import ir.dorravo.notification.messages.downstream.InAppMessage
import ir.dorravo.notification.messaging.TrackInApp

class NotificationModule {
    lateinit var message: InAppMessage
    private val services = Services()

    /**
     * Each new module replaces the companion instance, and reading that instance before any module
     * is built throws.
     */
    init { instance = this }

    companion object {
        const val CLICK_PREFIX = "inapp/click/"
        lateinit var instance: NotificationModule
        fun servicesOf(module: NotificationModule) = module.services
    }

    class Services {
        private val lifecycle = InAppLifecycle()
        fun inApp() = this
        fun lifecycle() = lifecycle
        fun navigator() = Navigator
    }
}

class InAppLifecycle {
    val tracker = InAppTracker
    val displayedMessageIds = mutableSetOf<String>()
    /**
     * Each call queues one more event with no check for repeats.
     */
    fun clicked(message: InAppMessage) = tracker.courier.newMessage(TrackInApp("Click", message.id), WHENEVER)
    fun dismissed(message: InAppMessage) = tracker.courier.newMessage(TrackInApp("Dismiss", message.id), WHENEVER)
}

object InAppTracker { val courier = Courier }

object Navigator {
    val history = mutableListOf<String>()
    fun navigate(target: String) = history.add(target)
}
