/*
 * Shows a final price breakdown. In onCreate it reads four amounts and an optional reason from the
 * launching intent, formats the amounts as currency text, and wires the toolbar back, discount
 * info and continue buttons. The discount amount and reason are kept in fields so the info dialog
 * can be built later, on click. Continue passes every incoming extra on to
 * RecipientDetailsActivity unchanged.
 */
package weldadex.swiftninja.views.activities

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.app.NavUtils

import databinding.ActivityGrabFinalPriceBinding

import weldadex.swiftninja.R
import weldadex.swiftninja.utils.CustomStringUtil
import weldadex.swiftninja.views.dialogs.GrabDiscountInfoCustomDialog

class GrabFinalPriceActivity : BaseActivity() {
    /**
     * Set in onCreate, so getContentView and the click handlers must not run before it; a lateinit
     * read before assignment throws.
     */
    private lateinit var binding: ActivityGrabFinalPriceBinding

    private var discountAmount = 0.0
    private var grabDiscountReason: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGrabFinalPriceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.layoutToolbar.toolbarTitle.text = resources.getString(R.string.text_final_price)

        setSupportActionBar(binding.layoutToolbar.toolbar)
        binding.layoutToolbar.actionButton.visibility = View.GONE

        // A missing extra falls back to 0.0, so an absent amount shows as a zero currency value.
        // finalAmount is displayed as given and is not derived from the other three.
        val originalAmount = intent.getDoubleExtra("originalAmount", 0.0)
        val pickupFee = intent.getDoubleExtra("pickupFee", 0.0)
        discountAmount = intent.getDoubleExtra("discountAmount", 0.0)
        val finalAmount = intent.getDoubleExtra("finalAmount", 0.0)
        // This can be null when the extra is absent; it is handed to the dialog as it is.
        grabDiscountReason = intent.getStringExtra("grabDiscountReason")

        // BigDecimal.valueOf goes through the double's string form, so 12.5 becomes exactly 12.5
        // rather than its binary expansion.
        val formattedOriginalAmount =
            CustomStringUtil.getCurrencyStringWithSymbol(java.math.BigDecimal.valueOf(originalAmount))
        val formattedPickupFee = CustomStringUtil.getCurrencyStringWithSymbol(java.math.BigDecimal.valueOf(pickupFee))
        val formattedDiscountAmount =
            CustomStringUtil.getCurrencyStringWithSymbol(java.math.BigDecimal.valueOf(discountAmount))
        val formattedFinalAmount = CustomStringUtil.getCurrencyStringWithSymbol(java.math.BigDecimal.valueOf(finalAmount))

        binding.textOriginalAmount.text = formattedOriginalAmount
        binding.textPickupFee.text = formattedPickupFee
        binding.textDiscountAmount.text = formattedDiscountAmount
        binding.textFinalAmount.text = formattedFinalAmount

        setOnClickListeners()
    }

    override fun getContentView(): View {
        return binding.layoutContent
    }

    private fun setOnClickListeners() {
        binding.layoutToolbar.backButton.setOnClickListener {
            navigateToParent(
                it,
            )
        }
        binding.discountInfoButton.setOnClickListener { showDiscountInfoDialog(it) }
        binding.continueButton.setOnClickListener { openRecipientDetails(it) }
    }

    private fun navigateToParent(view: View) {
        // If no parent activity is declared, the parent intent is null and the back click does
        // nothing.
        NavUtils.getParentActivityIntent(this)?.let {
            // With CLEAR_TOP, an existing parent instance is reused and the activities above it
            // are finished.
            it.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            NavUtils.navigateUpTo(this, it)
        }
    }

    private fun showDiscountInfoDialog(view: View) {
        GrabDiscountInfoCustomDialog.newInstance(discountAmount, grabDiscountReason)
            .show(
                supportFragmentManager,
                "GrabDiscountInfoCustomDialog",
            )
    }

    private fun openRecipientDetails(view: View) {
        val intent = Intent(this, RecipientDetailsActivity::class.java)
        // getIntent() is needed here because the local `intent` shadows the activity's own intent.
        // Copying all extras lets the next screen receive the same amounts and reason.
        getIntent().extras?.let { intent.putExtras(it) }
        startActivity(intent)
    }
}
