/*
 * Carries push events inside the app as broadcasts. Each companion function builds an Intent with
 * an action under the shared namespace and attaches the event data as extras. It limits delivery
 * to the sending app's package and requires receivers to hold the permission formed from a prefix
 * plus PERMISSION_POSTFIX. A subclass registered for these actions gets them in onReceive, which
 * reads the matching extras back and calls one callback per action. The app implements the
 * abstract callbacks; the open ones by default log and forward to a LiteProxyDispatcher created
 * anew at the start of every onReceive.
 */
package com.elvevan.android.push_lite

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.elvevan.android.push_lite.logger.Logger
import com.elvevan.android.push_lite.notification.dispatcher.proxy.LiteProxyDispatcher
import com.elvevan.android.push_lite.notification.dispatcher.proxy.ProxyDispatcher
import com.elvevan.android.push_lite.notification.entity.PushAction
import com.elvevan.android.push_lite.repo.push.remote.model.PushMessage

abstract class PushBroadcastReceiver : BroadcastReceiver() {
    /**
     * Set only in onReceive; if an open callback is called outside onReceive, the safe calls on
     * this null field make forwarding a no-op.
     */
    private var proxyDispatcher: ProxyDispatcher? = null

    companion object {
        protected const val BASE_NAMESPACE = "com.pushserver.android."
        protected const val ACTION_NEW_PUSH_MESSAGE = BASE_NAMESPACE + "NEW_PUSH_MESSAGE_EVENT"
        protected const val ACTION_RECEIVER_CHANGED = BASE_NAMESPACE + "RECEIVER_CHANGED_EVENT"
        protected const val ACTION_DEVICE_ADDRESS_CHANGED = BASE_NAMESPACE + "DEVICE_ADDRESS_CHANGED_EVENT"
        protected const val ACTION_ERROR = BASE_NAMESPACE + "ERROR_EVENT"
        protected const val ACTION_LONG_MESSAGES_RECEIVED = BASE_NAMESPACE + "LONG_MESSAGES_RECEIVED"
        protected const val ACTION_MESSAGES_WERE_READ = BASE_NAMESPACE + "MESSAGES_WERE_READ"
        protected const val ACTION_HIDE_PUSH_MESSAGE = BASE_NAMESPACE + "HIDE_PUSH_MESSAGE_EVENT"
        protected const val KEY_NEW_PUSH_PARAMETERS = "key.new.push.parameters"
        protected const val KEY_NEW_PUSH_MESSAGE = "key.new.push.message"
        protected const val KEY_MESSAGE_ID = "key.message.id"
        protected const val KEY_RECEIVER_ID = "key.receiver.id"
        protected const val KEY_ERROR = "key.error"
        protected const val KEY_MESSAGES = "key.messages"
        protected const val KEY_MESSAGE_WERE_READ = "key.messages.were.read"
        protected const val KEY_NEW_DEVICE_ADDRESS = "key.new.device.address"
        protected const val KEY_FAILED_TOKEN = "key.failed.token"
        protected const val KEY_PUSH_ACTION = "key.push.action"

        /**
         * Appended to the caller's prefix to give the receive permission, so a prefix of a.b
         * yields a.b.permission.pushserver.RECEIVE.
         */
        protected const val PERMISSION_POSTFIX = ".permission.pushserver.RECEIVE"

        /**
         * A null pushAction is still sent, but onReceive drops a hide event whose action extra is
         * null.
         */
        fun hideMessage(context: Context, permissionPrefix: String, pushAction: PushAction?) {
            val broadcastIntent = Intent(ACTION_HIDE_PUSH_MESSAGE)
            broadcastIntent.putExtra(KEY_PUSH_ACTION, pushAction)
            broadcastIntent.setPackage(context.packageName)
            context.sendBroadcast(broadcastIntent, permissionPrefix + PERMISSION_POSTFIX)
        }

        /**
         * This companion function only sends the broadcast; the open instance function of the same
         * name is the separate callback that receives it.
         */
        fun messagesWereRead(context: Context, permissionPrefix: String, messageIds: ArrayList<String>?) {
            val intent = Intent(ACTION_MESSAGES_WERE_READ)
            intent.putStringArrayListExtra(KEY_MESSAGE_WERE_READ, messageIds)
            intent.setPackage(context.packageName)
            context.sendBroadcast(intent, permissionPrefix + PERMISSION_POSTFIX)
        }

        /**
         * Sends the messages as a parcelable list under the long-messages action; onReceive
         * delivers them to onLongPushReceived.
         */
        fun saveMessages(context: Context, permissionPrefix: String, pushMessages: ArrayList<PushMessage>?) {
            val intent = Intent(ACTION_LONG_MESSAGES_RECEIVED)
            intent.putParcelableArrayListExtra(KEY_MESSAGES, pushMessages)
            intent.setPackage(context.packageName)
            context.sendBroadcast(intent, permissionPrefix + PERMISSION_POSTFIX)
        }

        /**
         * Shares the address-changed action with sendDeviceAddressUpdated; only the
         * KEY_FAILED_TOKEN flag, true here, makes onReceive route the code to
         * onDeviceAddressProblems instead of onDeviceAddressChanged.
         */
        fun sendDeviceAddressUpdateFailed(context: Context, permissionPrefix: String, code: String?) {
            val intent = Intent(ACTION_DEVICE_ADDRESS_CHANGED)
            intent.putExtra(KEY_NEW_DEVICE_ADDRESS, code)
            intent.putExtra(KEY_FAILED_TOKEN, true)
            intent.setPackage(context.packageName)
            context.sendBroadcast(intent, permissionPrefix + PERMISSION_POSTFIX)
        }

        fun sendDeviceAddressUpdated(context: Context, permissionPrefix: String, token: String?) {
            val intent = Intent(ACTION_DEVICE_ADDRESS_CHANGED)
            intent.putExtra(KEY_NEW_DEVICE_ADDRESS, token)
            intent.putExtra(KEY_FAILED_TOKEN, false)
            intent.setPackage(context.packageName)
            context.sendBroadcast(intent, permissionPrefix + PERMISSION_POSTFIX)
        }

        /**
         * onReceive replaces a null error with a fixed text, so subclasses always get a non-null
         * message.
         */
        fun sendError(context: Context, permissionPrefix: String?, error: String?) {
            val intent = Intent(ACTION_ERROR)
            intent.putExtra(KEY_ERROR, error)
            intent.setPackage(context.packageName)
            context.sendBroadcast(intent, permissionPrefix + PERMISSION_POSTFIX)
        }

        /**
         * onReceive ignores this event when parameters is null; the id and alert text may be null
         * and are passed on as they are.
         */
        fun sendNewPushMessage(context: Context, permissionPrefix: String, messageId: String?, alertText: String?, parameters: Bundle?) {
            val intent = Intent(ACTION_NEW_PUSH_MESSAGE)
            intent.putExtra(KEY_MESSAGE_ID, messageId)
            intent.putExtra(KEY_NEW_PUSH_MESSAGE, alertText)
            intent.putExtra(KEY_NEW_PUSH_PARAMETERS, parameters)
            intent.setPackage(context.packageName)
            context.sendBroadcast(intent, permissionPrefix + PERMISSION_POSTFIX)
        }

        /**
         * onReceive drops this event when id is null, so onStatusChanged never sees a null id.
         */
        fun sendNewReceiverId(context: Context, permissionPrefix: String, id: String?) {
            val intent = Intent(ACTION_RECEIVER_CHANGED)
            intent.putExtra(KEY_RECEIVER_ID, id)
            intent.setPackage(context.packageName)
            context.sendBroadcast(intent, permissionPrefix + PERMISSION_POSTFIX)
        }
    }


    override fun onReceive(context: Context, intent: Intent) {
        // Created before the action checks, so every callback reached from this call forwards to a
        // dispatcher bound to this context.
        proxyDispatcher = LiteProxyDispatcher(context)
        val intentAction = intent.action
        Logger.d("onReceive: %s", intentAction)
        // Actions are compared in order and at most one branch runs; an intent with an unknown or
        // null action is ignored.
        if (ACTION_NEW_PUSH_MESSAGE == intentAction) {
            val params: Bundle? = intent.getBundleExtra(KEY_NEW_PUSH_PARAMETERS)
            if (null != params) {
                val id = intent.getStringExtra(KEY_MESSAGE_ID)
                val alert = intent.getStringExtra(KEY_NEW_PUSH_MESSAGE)
                onShortPushReceived(context, id, alert, params)
            }
        } else if (ACTION_RECEIVER_CHANGED == intentAction) {
            Logger.d("onStatusChanged")
            val receiverId = intent.getStringExtra(KEY_RECEIVER_ID)
            if (null != receiverId) {
                onStatusChanged(context, receiverId)
            }
        } else if (ACTION_DEVICE_ADDRESS_CHANGED == intentAction) {
            val deviceAddress = intent.getStringExtra(KEY_NEW_DEVICE_ADDRESS)
            // A missing flag reads as false, so such an intent counts as a successful address
            // change; in both branches a null address stops delivery.
            if (!intent.getBooleanExtra(KEY_FAILED_TOKEN, false)) {
                Logger.d("onDeviceAddressChanged")
                if (null != deviceAddress) {
                    onDeviceAddressChanged(context, deviceAddress)
                }
            } else {
                Logger.d("onDeviceAddressProblems")
                if (null != deviceAddress) {
                    onDeviceAddressProblems(context, deviceAddress)
                }
            }
        } else if (ACTION_ERROR == intentAction) {
            val errorMessage: String? = intent.getStringExtra(KEY_ERROR)
            Logger.d("onError: $errorMessage")
            onError(context, errorMessage ?: "undefined error")
        } else if (ACTION_LONG_MESSAGES_RECEIVED == intentAction) {
            // An exception while reading the parcelable list and a missing list both end up as an
            // empty list, so onLongPushReceived is always called, possibly with no messages.
            var messages: List<PushMessage>? = try {
                intent.getParcelableArrayListExtra(KEY_MESSAGES)
            } catch (exc: Exception) {
                Logger.d(exc, "ParcelableArrayList data caused exception:")
                emptyList()
            }
            messages = messages ?: emptyList()
            val result = onLongPushReceived(context, messages)
            // The callback's Boolean result is only logged here and changes nothing else.
            Logger.d("saveMessages result: %s", result)
        } else if (ACTION_MESSAGES_WERE_READ == intentAction) {
            val messages = intent.getStringArrayListExtra(KEY_MESSAGE_WERE_READ)
            if (null != messages) {
                messagesWereRead(messages)
            }
        } else if (ACTION_HIDE_PUSH_MESSAGE == intentAction) {
            val action = intent.getParcelableExtra<PushAction?>(KEY_PUSH_ACTION)
            if (null != action) {
                onHideByAction(action)
            }
        }
    }

    /**
     * Executed when a short message is received from a server.
     *
     * @param context   of broadcast.
     * @param messageId ID of a received message.
     * @param alert     Alert of a received message.
     * @param bundle    Map of a message parameters.
     */
    open fun onShortPushReceived(context: Context, messageId: String?, alert: String?, bundle: Bundle) {
        // An override that does not call super stops the forwarding to the dispatcher.
        Logger.d("onShortPushReceived with alert: $alert\nmessageId: $messageId\nbundle: $bundle")
        proxyDispatcher?.onShortPushReceived(context, messageId, alert, bundle)
    }

    /**
     * Executed when long messages have been received from the server.
     *
     * @param context      of broadcast.
     * @param pushMessages received messages.
     */
    open fun onLongPushReceived(context: Context, pushMessages: List<PushMessage>): Boolean {
        proxyDispatcher?.onLongPushReceived(pushMessages)
        // The default reports false whatever the dispatcher did with the messages, and onReceive
        // only logs this value.
        return false
    }

    /**
     * Executed when the receiver id has been changed.
     *
     * @param context        of broadcast.
     * @param registrationId a new receiver id.
     */
    abstract fun onStatusChanged(context: Context, registrationId: String)

    /**
     * Executed when the device address has been changed.
     *
     * @param context          of broadcast.
     * @param newDeviceAddress a new device address.
     */
    abstract fun onDeviceAddressChanged(context: Context, newDeviceAddress: String?)

    /**
     * Executed when updating the device address has failed.
     *
     * @param context   of broadcast.
     * @param errorCode error
     */
    abstract fun onDeviceAddressProblems(context: Context, errorCode: String?)

    /**
     * Executed when an error has occurred.
     *
     * @param context      of broadcast.
     * @param errorMessage occurred error.
     */
    abstract fun onError(context: Context, errorMessage: String)

    /**
     * Executed when a list of messages were read.
     *
     * @param messageIds of messages.
     */
    open fun messagesWereRead(messageIds: List<String>) {
        // The default only logs, so read ids reach other components only through an override.
        Logger.d("messagesWereRead: $messageIds")
    }

    /**
     * Executed when a notification should be hidden by a push action.
     */
    open fun onHideByAction(pushAction: PushAction) {
        Logger.d("onHideByAction with pushAction: $pushAction")
        proxyDispatcher?.onHideByAction(pushAction)
    }
}
