/*
 * Records delivery attempts and opens the screens that follow them. openActivity either starts the
 * requested activity with the bundle as extras or, when the guided POD flag allows it, hands off
 * to routeGuidedPodFlow. startDeliveryAttemptFromBundle splits the bundle's "deliverySettingsMap"
 * into success and fail jobs and saves them through the use case, blocking the calling thread. The
 * photo and failure-reason flows save the attempt before starting their intent. The guided flow
 * saves the attempt, then reads it back to pick the fail or success screen.
 */
package app.navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.config.FeatureFlag
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import weldadex.swiftninja.core.mvvm.domain.model.DeliveryAttemptJob
import weldadex.swiftninja.core.mvvm.domain.usecase.DeliveryAttemptUseCase
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.utils.ConfigExt
import weldadex.swiftninja.core.utils.CustomStringUtil
import weldadex.swiftninja.mvvm.ui.delivery.signature.PodSignatureActivity
import weldadex.swiftninja.mvvm.ui.guidedpod.fail.GuidedPodFailParcelActivity
import weldadex.swiftninja.mvvm.ui.guidedpod.success.GuidedPodSuccessParcelActivity
import weldadex.swiftninja.views.activities.DeliverySettingsActivity
import weldadex.swiftninja.views.activities.FailureReasonActivity
import weldadex.swiftninja.views.activities.RecipientDetailsActivity

class DeliveryAttemptNavigator(private val sharedPref: NVSharedPreferencesRepository,
                               private val deliveryAttemptUseCase: DeliveryAttemptUseCase) {

    fun Context.openActivity(
        activityBundle: Bundle,
        activityClass: Class<*> = RecipientDetailsActivity::class.java,
        skipGuidedFlow: Boolean = false,
        forceActivity: Boolean = false
    ) {
        // Guided routing needs all four conditions: the target is not DeliverySettingsActivity,
        // the flag is on, and neither skip flag is set. Otherwise the target class, by default
        // RecipientDetailsActivity, is started.
        if (activityClass != DeliverySettingsActivity::class.java
            && ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.LM_POD_GUIDED_FLOW)
            && !skipGuidedFlow
            && !forceActivity
        ) routeGuidedPodFlow(activityBundle) else startActivity(Intent(this, activityClass).apply {
            putExtras(activityBundle)
        })
    }

    fun startDeliveryAttemptFromBundle(activityBundle: Bundle) {
        // A missing or non-map extra gives an empty map, so no jobs are added, but
        // startDeliveryAttempt is still called.
        val deliverySettingsMap =
            (activityBundle.getSerializable("deliverySettingsMap") as? Map<*, *>) ?: emptyMap<Any?, Boolean>()
        val successJobs = arrayListOf<DeliveryAttemptJob>()
        val failJobs = arrayListOf<DeliveryAttemptJob>()
        for ((key, value) in deliverySettingsMap) {
            // Each value must be a Boolean and each key a Number, or the cast throws. For example,
            // {12=true, 13=false} gives success job 12, and fail job 13 with its reason from the
            // second map.
            if (value as Boolean) successJobs.add(
                DeliveryAttemptJob((key as Number).toLong()
                )
            ) else {
                val jobToFailureReasonIdMap =
                    activityBundle.getSerializable("jobIdToFailureReasonIdMap") as? Map<*, *>
                // The reason is null when that map is absent or has no entry for the key; a
                // present entry must be a Long.
                val failureReasonId = jobToFailureReasonIdMap?.get(key) as Long?
                failJobs.add(
                    (DeliveryAttemptJob((key as Number).toLong(), failureReasonId))
                )
            }
        }
        runBlocking {
            // A missing "waypointId" becomes 0, and a missing or non-BigDecimal "cod" becomes
            // zero.
            deliveryAttemptUseCase.startDeliveryAttempt(
                waypointId = activityBundle.getLong("waypointId", 0),
                totalCod = activityBundle.getSerializable("cod") as? BigDecimal
                    ?: BigDecimal(0.0),
                successJobs = successJobs,
                failJobs = failJobs
            )
        }
    }

    fun Context.startAddPhotosFlow(addPhotosIntent: Intent) {
        addPhotosIntent.extras?.let {
            // The attempt is saved from the intent's own extras. An intent without extras is still
            // launched, with nothing saved.
            runBlocking { startDeliveryAttemptFromBundle(it) }
        }
        startActivity(addPhotosIntent)
    }

    fun Context.startFailureReasonFlow(
        failureReasonIntent: Intent
    ) {
        failureReasonIntent.extras?.let {
            runBlocking { startDeliveryAttemptFromBundle(it) }
        }
        startActivity(failureReasonIntent)
    }

    fun Context.launchFailureReasonActivity(
        contactNumber: String?,
    ) {
        runBlocking {
            val failureReasonIntent = Intent(this@launchFailureReasonActivity, FailureReasonActivity::class.java)
            // With no stored attempt, the activity starts without extras. The "jobs" extra holds
            // only the ids of fail jobs.
            deliveryAttemptUseCase.getDeliveryAttempt()?.let { deliveryAttempt ->
                failureReasonIntent.putExtras(Bundle().apply {
                    putLong("waypointId", deliveryAttempt.waypointId)
                    putString("Contact Number", CustomStringUtil.getPhoneNumber(contactNumber, sharedPref.getPreference("SYSTEM_ID", "")))
                    putLongArray("jobs",
                        deliveryAttempt.failJobs.map {
                            (it.jobId)
                        }
                            .toLongArray())
                })
            }
            startActivity(failureReasonIntent)
        }
    }

    fun Context.navigateToGuidedPodFail(activityBundle: Bundle) {
        Intent(this, GuidedPodFailParcelActivity::class.java).apply {
            // Only "Flow Name" is forwarded from the bundle; its other entries are dropped.
            activityBundle.getString("Flow Name")?.let { putExtra("Flow Name", it) }
        }.also { startActivity(it) }
    }

    fun Context.navigateToGuidedPodSuccess(activityBundle: Bundle) {
        Intent(this, GuidedPodSuccessParcelActivity::class.java).apply {
            activityBundle.getString("Flow Name")?.let { putExtra("Flow Name", it) }
        }.also { startActivity(it) }
    }

    fun Context.openPodSignature() {
        Intent(this, PodSignatureActivity::class.java).also {
            startActivity(it)
        }
    }

    // Goes to the fail screen when the started attempt has no successful jobs
    fun Context.routeGuidedPodFlow(activityBundle: Bundle) {
        startDeliveryAttemptFromBundle(activityBundle)
        // The result is true only when an attempt is stored and its success list is empty. No
        // stored attempt gives false, which leads to the success screen.
        runBlocking<Boolean> {
            val deliveryAttempt = deliveryAttemptUseCase.getDeliveryAttempt()
            deliveryAttempt?.successJobs?.isEmpty() ?: false
        }.let { navigateToFail ->
            when (navigateToFail) {
                true -> navigateToGuidedPodFail(activityBundle)
                false -> navigateToGuidedPodSuccess(activityBundle)
            }
        }
    }
}
