/*
 * A tracking event that pairs an action name with an in-app message id.
 */
package ir.dorravo.notification.messaging

data class TrackInApp(val action: String, val messageId: String)
