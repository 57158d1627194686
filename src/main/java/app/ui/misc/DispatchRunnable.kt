/*
 * A Runnable whose kind chooses between two jobs packed into three untyped fields. Kind 0 loads a
 * photo URL into a layout binding, cropped to the size of its image view. Any other value calls a
 * Callable task and hands the result onward with an executor and a callback.
 */
package app.ui.misc

import app.callbacks.ActionAdapter
import app.ui.extensions.loadImageWithDefaultTransform
import com.google.android.gms.tasks.Task
import app.tasks.TaskCompletionCallback
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import ru.galvofen.lifestyle.databinding.LayoutPhotoBinding
import ru.galvofen.lifestyle.presentation.common.customview.PhotosAdapter
import app.image.AlignedCropTransform

class DispatchRunnable(
    val task: Any?,
    val executor: Any?,
    val callback: Any?,
    val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val binding = task as LayoutPhotoBinding
                val adapter = executor as PhotosAdapter
                val url = callback as String
                // Width and height are read when run executes, so they give the image view's size
                // at that moment, which is zero if the view has not been laid out yet.
                val transform = AlignedCropTransform(
                    binding.photoImg.width,
                    binding.photoImg.height,
                    AlignedCropTransform.ImageAlignment.TOP,
                )
                val placeholder = adapter.placeholder
                if (placeholder != null) {
                    binding.photoImg.loadImageWithDefaultTransform(url, placeholder = placeholder, transform = transform)
                } else {
                    binding.photoImg.loadImageWithDefaultTransform(url, transform = transform)
                }
            }
            else -> {
                val callable = task as Callable<Task<Any>>
                val exec = executor as Executor
                val actionCallback = callback as TaskCompletionCallback
                // An exception from call() or from handing its task onward goes to onError instead
                // of escaping run.
                try {
                    callable.call().f(exec, ActionAdapter(6, actionCallback))
                } catch (e: Exception) {
                    actionCallback.onError(e)
                }
            }
        }
    }
}
