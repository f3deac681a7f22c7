/*
 * An in-app message: an id plus a preview flag, false by default.
 */
package ir.dorravo.notification.messages.downstream

class InAppMessage(val id: String, val isPreview: Boolean = false)
