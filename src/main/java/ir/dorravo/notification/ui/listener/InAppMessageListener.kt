/*
 * Callbacks for when an in-app message is displayed, clicked or dismissed.
 */
package ir.dorravo.notification.ui.listener

interface InAppMessageListener {
    fun onMessageClicked()
    fun onMessageDismissed()
    fun onMessageDisplayed()
}
