/*
 * Shows the chosen reschedule details read from intent extras and, on confirmation, returns them
 * as an OK result. RescheduleSettingsActivity fills the companion keys. waypointId and the address
 * arrive because each earlier screen copies its incoming intent forward. The earlier screens
 * forward results, so the result set here reaches whichever activity started the reschedule flow.
 */
package weldadex.swiftninja.mvvm.ui.delivery.reschedule

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.app.NavUtils
import weldadex.swiftninja.R
import weldadex.swiftninja.mvvm.base.BaseActivity
import viewbinding.RescheduleConfirmationBinding

class RescheduleConfirmationActivity : BaseActivity() {
  private lateinit var binding: RescheduleConfirmationBinding

  companion object {
    /**
     * These key names are shared by the sender and this screen, so changing one side alone leaves
     * the matching label blank or the slot id at 0.
     */
    const val EXTRA_WAYPOINT_ADDRESS: String = "waypointAddress"
    const val EXTRAS_DATE: String = "date"
    const val EXTRAS_TIME_SLOT_ID: String = "timeSlotId"
    const val EXTRAS_DISPLAY_DATE: String = "displayDate"
    const val EXTRAS_TIME_SLOT: String = "timeSlot"
  }

  override fun initViewBinding() {
    binding = RescheduleConfirmationBinding.inflate(layoutInflater)
    setContentView(binding.root)
  }

  override fun observeViewModel() {}

  override fun initializeViewModel() {}

  override fun getContentView(): View = binding.layoutContent

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // A missing waypointId is shown as "0" rather than failing.
    val waypointId: Long = intent.getLongExtra("waypointId", 0)
    val waypointAddress: String? = intent.getStringExtra(EXTRA_WAYPOINT_ADDRESS)
    val date: String? = intent.getStringExtra(EXTRAS_DATE)
    val displayDate: String? = intent.getStringExtra(EXTRAS_DISPLAY_DATE)
    val timeSlot: String? = intent.getStringExtra(EXTRAS_TIME_SLOT)
    val timeSlotId: Int = intent.getIntExtra(EXTRAS_TIME_SLOT_ID, 0)

    binding.toolbar.tvTitle.text = resources.getString(R.string.title_activity_reschedule)

    binding.toolbar.btnBack.setOnClickListener {
      NavUtils.navigateUpFromSameTask(this)
    }

    binding.tvWaypointId.text = waypointId.toString()
    binding.tvWaypointAddress.text = waypointAddress
    binding.tvDate.text = displayDate
    binding.tvTimeSlot.text = timeSlot

    binding.btnConfirm.setOnClickListener {
      val resultIntent = Intent()
      resultIntent.putExtra("isReschedule", true)
      // The machine-readable date is returned, while displayDate only feeds the label above.
      resultIntent.putExtra("rescheduleDate", date)
      resultIntent.putExtra("rescheduleTimeSlotId", timeSlotId)
      setResult(Activity.RESULT_OK, resultIntent)
      finish()
    }

  }
}
