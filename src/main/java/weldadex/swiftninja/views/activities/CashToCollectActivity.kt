/*
 * Shows the parcels of one waypoint in a vertical list, with a total worked out by the presenter.
 * onCreate builds the views and creates the presenter. It then attaches an adapter over the
 * still-empty list, calls presenter.onCreate and asks for the waypoint named by the intent. The
 * ListCallback entry point onListLoaded refills the shared parcels list and swaps in an adapter
 * with the new total. Continue stores those parcels in the application and opens recipient details
 * with the same extras. Back goes to the declared parent activity, and onStop forwards to the
 * presenter.
 */
package weldadex.swiftninja.views.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.app.NavUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapters.CashToCollectAdapter
import app.binding.ActivityCashToCollectBinding
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.presenters.impl.CashToCollectPresenterImpl
import views.ListCallback

class CashToCollectActivity : BaseActivity(), ListCallback {

  private lateinit var binding: ActivityCashToCollectBinding

  private var parcels = mutableListOf<Parcel>()
  private var waypointId: Long = 0L

  private lateinit var presenter: CashToCollectPresenterImpl

  private fun navigateUp(view: View) {
    val upIntent = NavUtils.getParentActivityIntent(this)
    if (upIntent != null) {
      // FLAG_ACTIVITY_CLEAR_TOP brings an existing parent instance forward and drops the screens
      // above it. When no parent is declared, the click does nothing.
      upIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
      NavUtils.navigateUpTo(this, upIntent)
    }
  }

  private fun openRecipientDetails(view: View) {
    // The parcels pass through NVDriverApplication rather than the intent. The current extras,
    // waypointId among them, are copied onto the next screen.
    NVDriverApplication.setPendingList(parcels)

    val intent = Intent(this, RecipientDetailsActivity::class.java)

    val bundle = getIntent().extras

    if (bundle != null) {
      intent.putExtras(bundle)
    }
    startActivity(intent)
  }

  private fun setOnClickListeners() {
    binding.appBar.toolbarButtonBack.setOnClickListener { view -> navigateUp(view) }
    binding.buttonActionContinue.setOnClickListener { view -> openRecipientDetails(view) }
  }

  override fun onListLoaded(parcelsRetrieved: MutableList<Any?>) {
    parcels.clear()
    // The list is cleared and refilled in place, so every adapter keeps the same list object. The
    // unchecked cast assumes each element is a Parcel.
    parcels.addAll(parcelsRetrieved as List<Parcel>)
    binding.recyclerViewOrders.adapter = CashToCollectAdapter(this, parcels, presenter.getTotal(parcels))
  }

  override fun getContentView(): View {
    return binding.contentLayout
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityCashToCollectBinding.inflate(layoutInflater)
    setContentView(binding.root)
    presenter = CashToCollectPresenterImpl(this)

    binding.appBar.toolbarTitle.text = resources.getString(R.string.title_cash_to_collect)

    setSupportActionBar(binding.appBar.toolbar)

    binding.appBar.toolbarButtonProceed.visibility = View.GONE

    // A missing extra leaves waypointId at 0, and that value is still passed to fetchWaypointById.
    waypointId = getIntent().getLongExtra("waypointId", 0L)

    val layoutManager = LinearLayoutManager(this)
    layoutManager.orientation = RecyclerView.VERTICAL
    binding.recyclerViewOrders.layoutManager = layoutManager
    binding.recyclerViewOrders.setHasFixedSize(true)

    val total = presenter.getTotal(parcels)
    // The adapter is attached before the fetch; onListLoaded replaces it with one holding the loaded total.
    binding.recyclerViewOrders.adapter = CashToCollectAdapter(this, parcels, total)
    presenter.onCreate()

    presenter.fetchWaypointById(waypointId)

    // Set click listeners to the elements on the screen
    setOnClickListeners()
  }

  override fun onStop() {
    super.onStop()
    presenter.onStop()
  }
}
