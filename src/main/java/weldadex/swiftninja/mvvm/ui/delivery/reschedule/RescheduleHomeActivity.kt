/*
 * This is the first step of the reschedule flow and asks whether to reschedule at all. Both
 * buttons log an analytics event. No ends the flow with an OK result whose isReschedule is false.
 * Yes hands over to RescheduleSettingsActivity and closes this screen.
 */
package weldadex.swiftninja.mvvm.ui.delivery.reschedule

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.app.NavUtils
import weldadex.swiftninja.R
import weldadex.swiftninja.mvvm.base.BaseActivity
import viewbinding.RescheduleHomeBinding

class RescheduleHomeActivity : BaseActivity() {
  private lateinit var binding: RescheduleHomeBinding

  override fun initViewBinding() {
    binding = RescheduleHomeBinding.inflate(layoutInflater)
    setContentView(binding.root)
  }

  override fun observeViewModel() {}

  override fun initializeViewModel() {}

  override fun getContentView(): View = binding.layoutContent

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding.toolbar.tvTitle.text = resources.getString(R.string.title_activity_reschedule)

    binding.toolbar.btnBack.setOnClickListener {
      NavUtils.navigateUpFromSameTask(this)
    }

    binding.btnNo.setOnClickListener {
      mFirebaseAnalytics.logEvent("click_reschedule_no", getBasicBundle())

      val resultIntent = Intent()
      resultIntent.putExtra("isReschedule", false)
      setResult(Activity.RESULT_OK, resultIntent)
      finish()
    }

    binding.btnYes.setOnClickListener {
      mFirebaseAnalytics.logEvent("click_reschedule_yes", getBasicBundle())

      val nextIntent: Intent = Intent(this, RescheduleSettingsActivity::class.java)
      // Copying all incoming extras lets later screens read waypointId and the address without
      // this screen knowing about them.
      nextIntent.putExtras(intent)
      // With this flag the next screen's result goes to this activity's caller, which is needed
      // because this activity finishes right away.
      nextIntent.flags = Intent.FLAG_ACTIVITY_FORWARD_RESULT
      startActivity(nextIntent)
      finish()
    }
  }
}
