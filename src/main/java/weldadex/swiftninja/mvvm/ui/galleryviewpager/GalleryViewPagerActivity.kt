/*
 * Full-screen photo pager that runs in one of three modes, picked in onCreate from intent extras.
 * A list of UriInfo items gives editable temporary photos that can be deleted, rotated and
 * returned as the activity result. A list of path strings is shown read-only. With neither, the
 * view model loads photos itself and they can be deleted and rotated. Render events from the view
 * model refresh the pager list or finish the screen. binding and viewModel must be set by the time
 * super.onCreate returns, since the code after it reads both.
 */
package weldadex.swiftninja.mvvm.ui.galleryviewpager

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider

import weldadex.swiftninja.mvvm.base.BaseActivity
import weldadex.swiftninja.mvvm.provider.ViewModelFactory
import weldadex.swiftninja.mvvm.ui.camerax.UriInfo
import weldadex.swiftninja.mvvm.ui.waypointv2.toArrayList
import weldadex.swiftninja.mvvm.utils.observe

import app.binding.GalleryViewPagerBinding

class GalleryViewPagerActivity : BaseActivity() {
    private lateinit var binding: GalleryViewPagerBinding
    private lateinit var viewModel: GalleryViewPagerViewModel
    /**
     * -1 means the start page has not been applied yet; the first list set applies
     * CURRENT_POSITION once, and later list updates leave the pager's position alone.
     */
    private var currentPosition = -1

    /**
     * Must be assigned before initializeViewModel runs, or the lateinit read throws.
     */
    lateinit var viewModelFactory: ViewModelFactory

    override fun initViewBinding() {
        binding = GalleryViewPagerBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initializeViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory)[GalleryViewPagerViewModel::class.java]
    }

    override fun observeViewModel() {
        observe(viewModel.uiEvent) { event ->
            // Only render events are handled here
            when (event as? GalleryViewPagerEvent.Render) {
                // Each data change replaces the whole pager list with path-based items built from
                // viewState.photos.
                GalleryViewPagerEvent.Render.OnDataChanged -> {
                    val state = viewModel.viewState
                    binding.galleryPager.setList(
                        state.photos.map { photo ->
                            GalleryViewPager.PhotoItem.Image(photo.path)
                        }
                    )
                    if (currentPosition < 0) {
                        // getInt gives 0 when the key is missing, and the elvis operator covers
                        // missing extras, so the pager starts at page 0 in both cases.
                        currentPosition = intent.extras?.getInt(CURRENT_POSITION) ?: 0
                        binding.galleryPager.setCurrentPosition(currentPosition)
                    }
                }

                GalleryViewPagerEvent.Render.OnFinish -> {
                    finish()
                }

                GalleryViewPagerEvent.Render.OnFinishWithResult -> {
                    finishActivityWithResult()
                }

                null -> {
                }
            }
        }
    }

    /**
     * The result holds the view model's current tempPhotos, after any deletes or rotations, under
     * "keyPhotoUrls" as an ArrayList with RESULT_OK.
     */
    private fun finishActivityWithResult() {
        Intent().apply {
            val bundle = Bundle()
            putExtra(
                "keyPhotoUrls",
                viewModel.viewState.tempPhotos.toArrayList()
            )
            putExtras(bundle)
            setResult(Activity.RESULT_OK, this)
        }
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back is routed to the pager, which in turn calls the handler registered through
        // setOnBackPressed in onCreate.
        binding.galleryPager.backPress()
    }

    override fun getContentView(): ConstraintLayout {
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the flag the screen takes the path-list or view-model mode further down.
        val isEnabled =
            intent.getBooleanExtra("isEditingTempImagesEnabled", false)
        if (isEnabled) {
            val tempPhotoItems: List<UriInfo> =
                if (intent.extras?.getSerializable(LIST_OF_URI_INFO_ITEMS) != null) {
                    intent.extras!!.getSerializable(LIST_OF_URI_INFO_ITEMS) as List<UriInfo>
                } else {
                    emptyList()
                }
            if (tempPhotoItems.isNotEmpty()) {
                // The view model receives its own mutable copy once; a screen made anew (the phone
                // turned) keeps the photos left after deletes. The pager gets a separately mapped
                // list of those.
                if (viewModel.viewState.tempPhotos.isEmpty()) {
                    viewModel.onLifecycleEvent(GalleryViewPagerEvent.Lifecycle.OnCreateForTemp(
                        tempPhotoItems
                            .toMutableList(),
                        intent
                    ))
                }
                // The list is set on every creation, read back from the view model, not from the
                // intent.
                binding.galleryPager.setList(
                    viewModel.viewState.tempPhotos
                        .map { photo ->
                            GalleryViewPager.PhotoItem.UriImage(uriInfo = photo)
                        }
                )
                if (currentPosition < 0) {
                    currentPosition = intent.extras?.getInt(CURRENT_POSITION) ?: 0
                    binding.galleryPager.setCurrentPosition(currentPosition)
                }
                binding.galleryPager.enableDelete {
                    // The delete callback gets the removed item; its uri string is the id the view
                    // model receives.
                    val id = (it as GalleryViewPager.PhotoItem.UriImage).uriInfo.uri.toString()
                    viewModel.onUserAction(GalleryViewPagerEvent.UserAction.OnDeleteTempPhoto(id))
                }

                binding.galleryPager.enableRotate(true)
                // A non-empty list from the pager goes to the view model with the application
                // context; a null or empty list returns the current temp photos at once.
                binding.galleryPager.setOnBackPressed{
                    if (!it.isNullOrEmpty()) {
                        viewModel.onUserAction(
                            GalleryViewPagerEvent.UserAction.OnRotateTempPhotos(
                                it as List<GalleryViewPager.PhotoItem.UriImage>,
                                applicationContext
                            )
                        )
                    } else  finishActivityWithResult()
                }
            } else {
                binding.galleryPager.setOnBackPressed{ finish() }
            }
        } else {
        // Path-list mode enables neither delete nor rotate, so back simply finishes.
        val photoPaths =
            if (intent.extras?.getStringArrayList(LIST_OF_ITEMS) != null) {
                intent.extras!!.getStringArrayList(LIST_OF_ITEMS)!!.toList()
            } else {
                emptyList()
            }
            if (photoPaths.isNotEmpty()) {
                binding.galleryPager.setList(
                    photoPaths.map { photo ->
                        GalleryViewPager.PhotoItem.Image(photo)
                    }
                )
                if (currentPosition < 0) {
                    currentPosition = intent.extras?.getInt(CURRENT_POSITION) ?: 0
                    binding.galleryPager.setCurrentPosition(currentPosition)
                }
                binding.galleryPager.setOnBackPressed{ finish() }

            } else {
                // Here the pager stays empty until the view model emits OnDataChanged.
                viewModel.onLifecycleEvent(GalleryViewPagerEvent.Lifecycle.OnCreate(intent))
                binding.galleryPager.enableDelete {
                    val path = (it as GalleryViewPager.PhotoItem.Image).path
                    viewModel.onUserAction(GalleryViewPagerEvent.UserAction.OnDeletePhoto(path))
                }

                binding.galleryPager.enableRotate(true)
                binding.galleryPager.setOnBackPressed{
                    // A non-empty list is sent for rotation; otherwise back just closes the
                    // screen, with no result set.
                    if (!it.isNullOrEmpty()) {
                        viewModel.onUserAction(
                            GalleryViewPagerEvent.UserAction.OnRotatePhotos(
                                it as List<GalleryViewPager.PhotoItem.Image>
                            )
                        )
                    } else {
                        finish()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // The view model is told before the activity's own teardown runs.
        viewModel.onLifecycleEvent(GalleryViewPagerEvent.Lifecycle.OnDestroy)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onLifecycleEvent(GalleryViewPagerEvent.Lifecycle.OnResume)
    }

    companion object {

        /**
         * Extra keys that callers must use when starting this screen; the flag and result keys are
         * plain literals in the code.
         */
        const val LIST_OF_ITEMS = "LIST_OF_ITEMS"
        const val LIST_OF_URI_INFO_ITEMS = "LIST_OF_URI_INFO_ITEMS"
        const val CURRENT_POSITION = "CURRENT_POSITION"
    }
}
