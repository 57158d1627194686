/*
 * Another multi-purpose holder: kind picks the behaviour and the mutable value field holds the
 * object that behaviour needs. buildFlow chooses a flow block by kind. Other methods cast value to
 * a response receiver, an array pool or a SessionDao, to forward responses, copy a stream into a
 * file, or save sessions. The companion turns stored entities back into Session models, falling
 * back to a guest session, and builds instances from a single status character.
 */
package app.core

import android.text.TextUtils
import android.util.Log
import trainer.favorite.GetClubTrainersContinuation
import trainer.favorite.TrainerDataUseCase
import app.trainer.ClubTrainerParams
import app.flows.NoParamsFlowAction
import app.localdata.LocalDataSource
import app.localflow.LocalSourceFlowBlock
import app.request.RequestParams
import app.requestflow.RequestFlowBlock
import serviceset2.ActivateServiceSetFlow
import serviceset2.ActivateServiceSetParams
import app.session.SessionDao
import app.session.SessionEntity
import app.storage.StoredDataFlowBlock
import flow.FlowUseCase
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import provider.ValueProvider
import ru.galvofen.lifestyle.domain.session.model.LoginType
import ru.galvofen.lifestyle.domain.session.model.SessionType
import session.model.Session

class SessionStore :
    ResponseListener,
    FlowUseCase,
    L2.d_2<Any>,
    TrainerDataUseCase,
    ValueProvider {

    /**
     * Read by buildFlow. The constructors set 1, 2, 4 or 6, or any value through the two-argument
     * form.
     */
    @JvmField
    val kind: Int

    /**
     * Mutable, and its type must match the cast in whichever method is called on this instance.
     */
    @JvmField
    var value: Any? = null

    constructor() {
        kind = 1
    }

    constructor(kind: Int, value: Any?) {
        this.kind = kind
        this.value = value
    }

    constructor(receiver: ResponseReceiver, name: String?) {
        kind = 2
        value = receiver
    }

    constructor(dao: SessionDao) {
        kind = 4
        value = dao
    }

    constructor(localDataSource: LocalDataSource) {
        kind = 6
        value = localDataSource
    }

    /**
     * Kinds 3, 6, 7, 8 and 9 get dedicated blocks. The LocalDataSource constructor therefore leads
     * to LocalSourceFlowBlock, and every other kind gets NoParamsFlowAction.
     */
    override fun buildFlow(params: Any?): kotlinx.coroutines.flow.Flow<*> =
        when (kind) {
            3 -> ea.Y_2(StoredDataFlowBlock(
                this,
                null
            ))
            6 -> ea.Y_2(LocalSourceFlowBlock(
                this,
                null
            ))
            7 -> ea.Y_2(RequestFlowBlock(
                this,
                params as RequestParams,
                null
            ))
            8 -> ea.Y_2(ActivateServiceSetFlow(
                this,
                params as ActivateServiceSetParams,
                null
            ))
            9 -> ea.Y_2(GetClubTrainersContinuation(
                this,
                params as ClubTrainerParams,
                null
            ))
            else ->
                ea.Y_2(NoParamsFlowAction(
                    this,
                    null
                ))
        }

    override fun get(): Any? = value

    /**
     * Forwards status, error and body to the ResponseReceiver with a fixed true. The url and
     * headers are dropped.
     */
    override fun onResponse(url: String?, status: Int, error: IOException?, body: ByteArray?, headers: Map<*, *>?) {
        (value as ResponseReceiver).handleResponse(true, status, error, body)
    }

    override fun c(data: Any, file: File, options: L2.i_2): Boolean {
        val stream = data as InputStream
        var success = false
        val arrayPool = value as O2.b_2
        // A 64 KiB byte buffer is taken from the value's d. The finally block hands it back
        // through c whether the copy succeeds or not.
        val buffer = arrayPool.d(65536, ByteArray::class.java) as ByteArray

        try {
            // The use block closes only the output file. The input stream is left open after this
            // method returns.
            FileOutputStream(file).use { outputStream ->
                var bytesRead: Int
                while (stream.read(buffer).also { bytesRead = it } != -1) {
                    outputStream.write(buffer, 0, bytesRead)
                }
            }
            // Set only after every chunk has been written and the file has closed, so a partial
            // write returns false.
            success = true
        } catch (e: IOException) {
            // Failures, including a file that cannot be opened, are logged only when debug logging
            // (level 3) is enabled for the tag. They are never rethrown.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
        } finally {
            arrayPool.c(buffer)
        }

        return success
    }


    /**
     * Saves session to db.
     *
     * @param session to save.
     */
    fun saveSession(session: Session) {
        // The first argument is passed as null. The model's token and refresh fields become the
        // entity's access and refresh tokens, which toSessionState reads back in the same order.
        val entity = SessionEntity(
            null,
            session.isLogged,
            session.type,
            session.loginType,
            session.token,
            session.refresh,
            session.userId
        )
        (value as SessionDao).saveSession(entity)
    }

    companion object {
        /**
         * Converts session entity to session model.
         *
         * @param entity session entity.
         * @return session model.
         */
        @JvmStatic
        fun toSessionState(entity: SessionEntity?): Session =
            entity?.let {
                Session(
                    it.isLogged,
                    it.type,
                    it.loginType,
                    it.accessToken,
                    it.refreshToken,
                    it.userId
                )
            } ?: Session(
                false,
                SessionType.GUEST,
                LoginType.ANONYMOUS,
                "",
                "",
                null
            )

        @JvmStatic
        fun ofSingleChar(char: String?): SessionStore =
            SessionStore(
                0,
                if (TextUtils.isEmpty(char) || char!!.length > 1) EncodedStatus.UNINITIALIZED
                else EncodedStatusParser.fromChar(char[0])
            )
    }
}
