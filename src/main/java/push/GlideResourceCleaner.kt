package push

import android.content.Context
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.user.model.UserProfile
import usecase.auth.ClearSessionUseCase

class GlideResourceCleaner(private val context: Context) : ClearSessionUseCase {

    override suspend fun process(input: UserProfile) {
        execute()
    }

    private suspend fun execute() {
        val glide = Glide.get(context)
        // Memory caches must be cleared on the main thread, the disk cache off it
        withContext(Dispatchers.Main) {
            glide.clearMemory()
        }
        // Glide rejects disk clearing on the main thread, so this runs on the caller's dispatcher,
        // which must be a background one.
        glide.clearDiskCache()
    }

}
