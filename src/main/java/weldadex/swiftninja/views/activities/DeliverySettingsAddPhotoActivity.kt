/*
 * Keeps a per-proof-type cache of the waypoint's photos in step with what the presenter's
 * interactor reports over the bus. onStart subscribes and asks for the NORMAL and COD_RECEIPT
 * photos, and each WaypointPhotosRetrieved answer for this waypoint refreshes the cache and both
 * counters. A type's button opens the gallery with that type's cached list; the gallery's result
 * replaces the stored photos of that type, and the persisted event then triggers a fresh fetch of
 * both types. The subscription lives only from onStart to onStop.
 */
package weldadex.swiftninja.views.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.binding.DeliverySettingsAddPhotoBinding
import app.config.ProofType
import java.math.BigDecimal
import kotlinx.coroutines.Job
import weldadex.swiftninja.R
import weldadex.swiftninja.core.events.WaypointPhotosPersistedEvent
import weldadex.swiftninja.core.events.WaypointPhotosRetrieved
import weldadex.swiftninja.core.mvvm.domain.model.WaypointPhoto
import weldadex.swiftninja.core.utils.ToastUtil
import weldadex.swiftninja.presenters.impl.DeliverySettingsAddPhotoPresenterImpl

/**
 * The delivery photo step, opened for a delivery that needs no recipient proof (NVNavigator,
 * DeliverySettingsActivity, WaypointDetailsActivity): the driver attaches the delivery photos, and
 * the COD receipt photos when there is cash to collect, then completes the delivery on
 * ReceiptActivity with the extras this screen was opened with. Photos are kept through the
 * presenter's interactor, which answers on the bus.
 */
class DeliverySettingsAddPhotoActivity : BaseActivity() {

    private lateinit var binding: DeliverySettingsAddPhotoBinding
    private val presenter by lazy { DeliverySettingsAddPhotoPresenterImpl() }
    private var busSubscription: Job? = null
    private var waypointId: Long = 0
    /**
     * Latest photo list per proof type; a type with no answer yet counts as 0 and opens the
     * gallery empty.
     */
    private val photos = mutableMapOf<ProofType, List<WaypointPhoto>>()

    override fun getContentView(): View = binding.contentLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DeliverySettingsAddPhotoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra leaves waypointId at 0.
        waypointId = intent.getLongExtra("waypointId", 0)
        binding.appBar.toolbarTitle.setText(R.string.attach_photo)
        binding.appBar.toolbarBackButton.setOnClickListener { onBackPressed() }
        // A missing cod extra, or one that is not a BigDecimal, counts as zero and hides the COD
        // receipt row; a cod of 12.50 shows the row and the text 12.50, as toPlainString never
        // uses exponent notation.
        val cod = intent.getSerializableExtra("cod") as? BigDecimal ?: BigDecimal.ZERO
        binding.codPhotoLayout.visibility = if (cod > BigDecimal.ZERO) View.VISIBLE else View.GONE
        binding.codAmountText.text = cod.toPlainString()
        binding.addPhotoButton.setOnClickListener { openPhotoGallery(ProofType.NORMAL) }
        binding.addPhotoCodReceiptButton.setOnClickListener { openPhotoGallery(ProofType.COD_RECEIPT) }
        binding.completeDeliveryButton.setOnClickListener {
            // The receipt screen gets every extra this screen got, and this screen stays open
            // underneath.
            startActivity(Intent(this, ReceiptActivity::class.java).putExtras(intent.extras ?: Bundle()))
        }
    }

    override fun onStart() {
        super.onStart()
        // Events are handled on the UI thread because they change views, and both photo types are
        // fetched on every start.
        busSubscription = presenter.mBus.subscribe { event -> runOnUiThread { onBusEvent(event) } }
        presenter.interactor.getWaypointPhotosByPhotoType(waypointId, ProofType.NORMAL)
        presenter.interactor.getWaypointPhotosByPhotoType(waypointId, ProofType.COD_RECEIPT)
    }

    override fun onStop() {
        super.onStop()
        // Cancelling here stops this screen's handler until the next onStart subscribes again.
        busSubscription?.cancel(null)
    }

    private fun onBusEvent(event: Any) {
        when (event) {
            is WaypointPhotosRetrieved -> if (event.waypointId == waypointId) {
                photos[event.photoType] = event.photos
                binding.photosAddedText.text = (photos[ProofType.NORMAL]?.size ?: 0).toString()
                binding.codReceiptPhotosAddedText.text = (photos[ProofType.COD_RECEIPT]?.size ?: 0).toString()
            }
            is WaypointPhotosPersistedEvent -> {
                // Hides the loading view shown by onActivityResult; both types are fetched again
                // whether or not the save worked, so the counters show what was stored.
                binding.loadingView.visibility = View.GONE
                if (!event.isSuccessful) {
                    ToastUtil.launchToast(this, getString(R.string.text_error_taking_photo), Toast.LENGTH_LONG)
                }
                presenter.interactor.getWaypointPhotosByPhotoType(waypointId, ProofType.NORMAL)
                presenter.interactor.getWaypointPhotosByPhotoType(waypointId, ProofType.COD_RECEIPT)
            }
        }
    }

    private fun openPhotoGallery(photoType: ProofType) {
        val intent = Intent(this, PhotoGalleryActivity::class.java)
        intent.putExtra("waypointId", waypointId)
        intent.putExtra("routeId", getIntent().getLongExtra("routeId", 0L))
        intent.putParcelableArrayListExtra("photos", ArrayList(photos[photoType] ?: emptyList()))
        intent.putExtra("photoType", photoType)
        // The request code is the proof type's ordinal, which onActivityResult turns back into the
        // type with values()[requestCode].
        startActivityForResult(intent, photoType.ordinal)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled gallery leaves the stored photos as they were.
        if (resultCode != RESULT_OK) return
        val photoType = ProofType.values()[requestCode]
        val result = data?.getParcelableArrayListExtra<WaypointPhoto>("photos") ?: emptyList()
        binding.loadingView.visibility = View.VISIBLE
        // Clearing first makes the gallery's list replace that type's photos rather than add to
        // them; each photo is tagged in place with this waypoint and the type's name before it is
        // added.
        presenter.interactor.clearPhotosForWaypointByPhotoType(waypointId, photoType)
        presenter.interactor.addPhotosToWaypoint(
            result.map { it.apply { this.waypointId = this@DeliverySettingsAddPhotoActivity.waypointId; this.photoType = photoType.name } },
            waypointId
        )
    }
}
