/*
 * Relays in-app message UI callbacks to the in-app lifecycle of the services looked up from
 * NotificationModule.instance, acting on the wrapped service's message. Clicks and dismissals are
 * recorded directly; displays are logged and tracked at most once per message id.
 */
package ir.dorravo.notification.events

import ir.dorravo.internal.log.Mlog
import ir.dorravo.internal.messaging.SendPriority
import ir.dorravo.notification.messages.downstream.InAppMessage
import ir.dorravo.notification.messaging.TrackInApp
import ir.dorravo.notification.ui.listener.InAppMessageListener

class InAppLifecycleRelay(val service: NotificationModule) : InAppMessageListener {

    override fun onMessageClicked() {
        val services = NotificationModule.servicesOf(NotificationModule.instance)
        services.inApp().lifecycle().clicked(service.message)
        // Navigates after recording the click, to CLICK_PREFIX followed by the message id.
        services.navigator().navigate(NotificationModule.CLICK_PREFIX + service.message.id)
    }

    override fun onMessageDismissed() {
        NotificationModule.servicesOf(NotificationModule.instance).inApp().lifecycle().dismissed(service.message)
    }

    override fun onMessageDisplayed() {
        val lifecycle = NotificationModule.servicesOf(NotificationModule.instance).inApp().lifecycle()
        val message: InAppMessage = service.message
        Mlog.trace("InAppMessageLifecycle", "IAM Did Display: " + message.id)
        // A view is tracked only once per message
        if (!message.isPreview && !lifecycle.displayedMessageIds.contains(message.id)) {
            // The id is added before queueing, so repeated display callbacks queue no second View
            // event; preview messages never enter the set.
            lifecycle.displayedMessageIds.add(message.id)
            lifecycle.tracker.courier.newMessage(TrackInApp("View", message.id), SendPriority.WHENEVER)
        }
    }
}
