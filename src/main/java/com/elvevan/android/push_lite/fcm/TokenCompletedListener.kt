/*
 * Completes a suspended token request from the Firebase Task result. On success it stores the
 * token in FcmPushService.newToken and resumes with it; otherwise it resumes with a failure.
 */
package com.elvevan.android.push_lite.fcm

import android.util.Log
import com.elvevan.android.push_lite.exception.InvalidTokenException
import com.elvevan.android.push_lite.exception.NonCriticalTokenException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CancellableContinuation

class TokenCompletedListener(private val cont: CancellableContinuation<String>) : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        if (task.isSuccessful) {
            // FCM token
            Log.d("testFCM", "FCM token " + task.result)

            FcmPushService.newToken = task.result
            cont.resumeWith(Result.success(FcmPushService.newToken))
        } else {
            // The two null checks are exclusive, so the continuation resumes exactly once: a
            // reported exception becomes NonCriticalTokenException, and a failure without one
            // becomes InvalidTokenException.
            val exception = task.exception
            if (exception != null) {
                cont.resumeWith(
                    Result.failure(
                        NonCriticalTokenException(
                            exception
                        )
                    )
                )
            }
            if (exception == null) {
                cont.resumeWith(
                    Result.failure(
                        InvalidTokenException("FCM token unsuccessful without info")
                    )
                )
            }
        }
    }
}
