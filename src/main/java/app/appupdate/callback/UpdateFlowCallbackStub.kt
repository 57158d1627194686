/*
 * Receives update-flow callbacks from a remote service over Binder and hands them to a start flow
 * or a completion flow. One abstract Binder serves both callback protocols: the callbackKind fixed
 * at construction decides which handler gets each transaction. Each handler answers descriptor
 * queries, and on a success or error transaction it casts itself to the matching concrete
 * callback, notifies that callback's flow and unbinds its service connection. It then writes an
 * empty reply. Error transactions carry an integer code and a message, and the code is turned into
 * an exception type before it reaches the flow.
 */
package app.appupdate.callback

import android.os.Binder
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel
import app.mapping.ModelMappers
import app.update.AppUpdateError
import rustore.AppException
import rustore.RuStoreAuthException
import rustore.RuStoreRequestException
import rustore.RuStoreServiceException
import updateflow.CompleteUpdateFlow
import updateflow.StartUpdateFlow

/**
 * Subclasses must agree with callbackKind: kind 0 must be a CompleteUpdateFlowCallbackImpl and any
 * other kind a StartUpdateFlowCallbackImpl, because the handlers cast this to that type.
 */
abstract class UpdateFlowCallbackStub(
    @JvmField val callbackKind: Int,
) : Binder(), IInterface {

    /**
     * Returns itself, so the stub can be handed across Binder directly.
     */
    final override fun asBinder(): IBinder = this

    // Kind 0 serves the completion callback; every other kind serves the start callback.
    public final override fun onTransact(
        code: Int,
        data: Parcel,
        reply: Parcel,
        flags: Int,
    ): Boolean = when (callbackKind) {
        KIND_COMPLETE -> onTransactComplete(code, data, reply, flags)
        else -> onTransactStart(code, data, reply, flags)
    }

    private fun onTransactStart(
        code: Int,
        data: Parcel,
        reply: Parcel,
        flags: Int,
    ): Boolean = when (code) {
        // This is the standard descriptor query, so it answers with the start descriptor and does
        // not check the incoming parcel.
        IBinder.INTERFACE_TRANSACTION -> {
            reply.writeString(START_CALLBACK_DESCRIPTOR)
            true
        }
        TRANSACTION_ON_SUCCESS -> {
            // enforceInterface rejects a parcel whose interface token differs from the start
            // descriptor.
            data.enforceInterface(START_CALLBACK_DESCRIPTOR)
            val cb = this as StartUpdateFlow.StartUpdateFlowCallbackImpl
            cb.flow.onSuccess()
            // The service connection is released after every terminal callback, whether success or
            // error, so one binding serves exactly one result.
            ModelMappers.unbindServiceSafely(cb.flow.context, cb.connection)
            reply.writeNoException()
            true
        }
        TRANSACTION_ON_ERROR -> {
            data.enforceInterface(START_CALLBACK_DESCRIPTOR)
            // The read order must match the caller's write order: the int code first, then the
            // nullable message.
            val errorCode = data.readInt()
            val errorMessage = data.readString()
            val cb = this as StartUpdateFlow.StartUpdateFlowCallbackImpl
            // Only ERROR_UNKNOWN (999) keeps the received message. For example, code 1004 becomes
            // RuStoreServiceException with the fixed banned-user text, and an unlisted code such
            // as 1002 becomes AppUpdateError with no message.
            val error = when (errorCode) {
                ERROR_USER_NOT_AUTHORIZED ->
                    RuStoreAuthException(ERROR_MSG_USER_NOT_AUTHORIZED)
                ERROR_USER_BANNED ->
                    RuStoreServiceException(ERROR_MSG_USER_BANNED)
                ERROR_APP_BANNED ->
                    RuStoreRequestException(ERROR_MSG_APP_BANNED)
                ERROR_UNKNOWN ->
                    AppException(errorMessage)
                else ->
                    AppUpdateError()
            }
            cb.flow.onError(error)
            ModelMappers.unbindServiceSafely(cb.flow.context, cb.connection)
            // Writes the no-exception header that the caller reads from the reply.
            reply.writeNoException()
            true
        }
        else -> super.onTransact(code, data, reply, flags)
    }

    /**
     * Mirrors onTransactStart but uses the completion descriptor and
     * CompleteUpdateFlowCallbackImpl. The error mapping is duplicated, so a change to the codes
     * must be made in both handlers.
     */
    private fun onTransactComplete(
        code: Int,
        data: Parcel,
        reply: Parcel,
        flags: Int,
    ): Boolean = when (code) {
        IBinder.INTERFACE_TRANSACTION -> {
            reply.writeString(COMPLETE_CALLBACK_DESCRIPTOR)
            true
        }
        TRANSACTION_ON_SUCCESS -> {
            data.enforceInterface(COMPLETE_CALLBACK_DESCRIPTOR)
            val cb = this as CompleteUpdateFlow.CompleteUpdateFlowCallbackImpl
            cb.flow.onSuccess()
            ModelMappers.unbindServiceSafely(cb.flow.context, cb.connection)
            reply.writeNoException()
            true
        }
        TRANSACTION_ON_ERROR -> {
            data.enforceInterface(COMPLETE_CALLBACK_DESCRIPTOR)
            val errorCode = data.readInt()
            val errorMessage = data.readString()
            val cb = this as CompleteUpdateFlow.CompleteUpdateFlowCallbackImpl
            val error = when (errorCode) {
                ERROR_USER_NOT_AUTHORIZED ->
                    RuStoreAuthException(ERROR_MSG_USER_NOT_AUTHORIZED)
                ERROR_USER_BANNED ->
                    RuStoreServiceException(ERROR_MSG_USER_BANNED)
                ERROR_APP_BANNED ->
                    RuStoreRequestException(ERROR_MSG_APP_BANNED)
                ERROR_UNKNOWN ->
                    AppException(errorMessage)
                else ->
                    AppUpdateError()
            }
            cb.flow.onError(error)
            ModelMappers.unbindServiceSafely(cb.flow.context, cb.connection)
            reply.writeNoException()
            true
        }
        else -> super.onTransact(code, data, reply, flags)
    }

    companion object {
        private const val KIND_COMPLETE = 0

        private const val START_CALLBACK_DESCRIPTOR =
            "ru.vk.store.provider.appupdate.StartUpdateFlowCallback"
        private const val COMPLETE_CALLBACK_DESCRIPTOR =
            "ru.vk.store.provider.appupdate.CompleteUpdateFlowCallback"

        /**
         * Both protocols share these codes and are told apart only by descriptor. The numbering
         * must match what the remote caller sends.
         */
        private const val TRANSACTION_ON_SUCCESS = 1
        private const val TRANSACTION_ON_ERROR = 2

        /**
         * Any code outside these four maps to AppUpdateError.
         */
        private const val ERROR_UNKNOWN = 999
        private const val ERROR_USER_NOT_AUTHORIZED = 1001
        private const val ERROR_USER_BANNED = 1004
        private const val ERROR_APP_BANNED = 1005

        /**
         * These fixed texts replace whatever message arrived with the matching code.
         */
        private const val ERROR_MSG_USER_NOT_AUTHORIZED = "RuStore User Not Authorized"
        private const val ERROR_MSG_USER_BANNED = "RuStore user banned"
        private const val ERROR_MSG_APP_BANNED = "RuStore application banned"
    }
}
