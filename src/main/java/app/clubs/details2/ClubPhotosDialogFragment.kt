/*
 * Shows photo strings from the fragment arguments in a full-screen, title-less dialog with a page
 * counter and close icon. onViewCreated loads the photos and start page, then binds PhotosView
 * with this fragment as listener, so each page change comes back through onPageSelected to rewrite
 * the counter.
 */
package app.clubs.details2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.resources3.StringIds
import app.resources3.StyleIds
import ru.galvofen.lifestyle.databinding.FragmentPhotosBinding
import ru.galvofen.lifestyle.presentation.common.customview.PhotosView

class ClubPhotosDialogFragment : DialogFragment(), PhotosView.PageSelectedListener {

    companion object {
        private const val DEFAULT_INDEX = 0
        private const val KEY_PHOTOS = "KEY_PHOTOS"
        private const val KEY_CURRENT_PHOTO = "KEY_CURRENT_PHOTO"
    }

    private lateinit var binding: FragmentPhotosBinding
    private var photos: List<String> = emptyList()

    override fun onPageSelected(index: Int) {
        // Pages are zero-based and the counter is one-based: index 2 of five photos gives the
        // format arguments 3 and 5.
        binding.countText.text = getString(StringIds.club_photos, index + 1, photos.size)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, StyleIds.FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPhotosBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        @Suppress("UNCHECKED_CAST")
        photos = arguments?.get(KEY_PHOTOS) as? List<String> ?: emptyList()

        val currentPhoto = arguments?.get(KEY_CURRENT_PHOTO) as? String
        // indexOf returns -1 for a null or unlisted photo, which falls back to the first page;
        // with photos a and b and current c, the start index is 0.
        val index = photos.indexOf(currentPhoto).let { if (it == -1) DEFAULT_INDEX else it }

        binding.countText.text = getString(StringIds.club_photos, DEFAULT_INDEX + 1, photos.size)
        PhotosView.bind(binding.photosView, photos, pageSelectedListener = this, position = index, needDots = false)
        binding.closeIcon.setOnClickListener { dismiss() }
    }
}
