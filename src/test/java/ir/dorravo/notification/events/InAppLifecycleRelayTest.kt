/*
 * Checks that the relay turns listener callbacks into Courier tracking events and a click
 * navigation.
 */
package ir.dorravo.notification.events

import ir.dorravo.internal.messaging.Courier
import ir.dorravo.notification.messages.downstream.InAppMessage
import ir.dorravo.notification.messaging.TrackInApp
import org.junit.Assert.assertEquals
import org.junit.Test

class InAppLifecycleRelayTest {
    @Test
    fun relaysEachCallback() = with(InAppLifecycleRelay(NotificationModule())) {
        service.message = InAppMessage("a")
        onMessageDisplayed()
        onMessageDisplayed()
        service.message = InAppMessage("p", true)
        onMessageDisplayed()
        onMessageClicked()
        onMessageDismissed()
        // Both shared lists are compared whole, so they must start empty; the repeat View for "a"
        // and any View for preview "p" must not appear.
        assertEquals(listOf(TrackInApp("View", "a"), TrackInApp("Click", "p"), TrackInApp("Dismiss", "p")), Courier.pending.map { it.first })
        assertEquals(listOf("inapp/click/p"), Navigator.history)
    }
}
