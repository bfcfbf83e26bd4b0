/*
 * Developer settings screen that shows and edits values kept in NVSharedPreferencesRepository.
 * initViewBinding inflates the layout and seeds each switch, the system-id spinner, the host field
 * and the cached auth token from stored values. attachListeners then wires every control to write
 * back to the repository. Several switches, and the Compose FeatureToggle at the bottom, share one
 * string set under "FEATURE_SET": each reads it, edits a copy by adding or removing one flag name,
 * and writes the whole set back. The host buttons change "MOCKED_HOST" and then restart the app.
 */
package weldadex.swiftninja.mvvm.ui.dev

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.Toast
import androidx.lifecycle.ViewModelProviders
import devtools.LeakCanaryController
import java.util.UUID
import logging.AppLogger
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.utils.ToastUtil
import weldadex.swiftninja.core.utils.getCurrentTimeMillis
import weldadex.swiftninja.design.view.LabeledSpinner
import weldadex.swiftninja.mvvm.base.BaseActivity
import weldadex.swiftninja.mvvm.provider.ViewModelFactory
import weldadex.swiftninja.core.utils.DeviceUtil
import weldadex.swiftninja.utils.NetworkQualityListener
import scanning.ScanPreferences
import app.config.FeatureFlag
import viewbinding.ActivityDevMenuBinding
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.AppTheme

/**
 * Screen whose controls read from and write to the repository, the ScanPreferences singleton and
 * the clipboard; it has no LiveData to observe.
 */
class DevMenuActivity : BaseActivity() {

    lateinit var viewModel: DevMenuViewModel
    private lateinit var binding: ActivityDevMenuBinding

    lateinit var viewModelFactory: ViewModelFactory

    lateinit var nvSharedPreferencesRepository: NVSharedPreferencesRepository

    /**
     * Created lazily because its callbacks write into binding, so the first access must come after
     * binding is set; onCreate forces that access by passing it to addObserver.
     */
    private val networkQualityListener: NetworkQualityListener by lazy {
        NetworkQualityListener(lifecycle, this).apply {
            binding.apply {
                onNetworkQualityChange = {
                    if (!it) {
                        // Strip the marker first so it is only ever shown once
                        val originalString = textPing.text.removeSuffix(" | Network Unstable")
                        // Example: "ping = 40ms" becomes "ping = 40ms | Network Unstable", and a
                        // second unstable report leaves the text the same. The next ping callback
                        // replaces the whole text, which drops the marker.
                        textPing.text = "$originalString | Network Unstable"
                    }
                }
                onPingReceived = {
                    textPing.text = ("ping = " + it + "ms")
                    AppLogger.instance.log("Ping = " + it + "ms")
                }
            }
        }
    }
    /**
     * Spinner rows come from this list in this order, so a spinner position and an index here name
     * the same system id, both when seeding the selection and when saving a choice.
     */
    private val systemIds = arrayListOf("my", "id", "ph", "th", "vn")
    private val LOG_TAG = "DEV_MENU"

    companion object {
        const val AUTH_TOKEN: String = "Auth Token"
    }

    override fun initViewBinding() {
        binding = ActivityDevMenuBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // With no stored "FEATURE_SET" the empty-set default is used, so every feature switch
        // starts unchecked.
        binding.switchPodGuidedFlow.isChecked = nvSharedPreferencesRepository
            .getPreference(
                "FEATURE_SET",
                emptySet<String>()
            )
            .contains(FeatureFlag.LM_POD_GUIDED_FLOW.toString())
        binding.switchAkiraFlow.isChecked = nvSharedPreferencesRepository
            .getPreference(
                "FEATURE_SET",
                emptySet<String>()
            )
            .contains(FeatureFlag.IS_LM_AKIRA_FLOW.toString())
        binding.switchLeakCanary.isChecked = nvSharedPreferencesRepository
            .getPreference(
                "ENABLE_LEAKCANARY",
                false
            )
        binding.switchWaypointSequencingV2.isChecked = nvSharedPreferencesRepository
            .getPreference(
                "FEATURE_SET",
                emptySet<String>()
            )
            .contains(FeatureFlag.WAYPOINT_SEQUENCING_V2_ENABLED.toString())
        binding.switchScanParcelsBeforeDelivery.isChecked = nvSharedPreferencesRepository
            .getPreference(
                "FEATURE_SET",
                emptySet<String>()
            )
            .contains(FeatureFlag.SCAN_PARCELS_BEFORE_DELIVERY.toString())
        // These boolean switches default to false when their key has never been written.
        binding.switchDelayFcmTokenUploader.isChecked =
            nvSharedPreferencesRepository.getPreference("DELAY_FCM_SERVICE_TOKEN_UPLOADER", false)
        binding.switchScanAllPickup.isChecked = nvSharedPreferencesRepository.getPreference(
            "DEV_MENU_SCAN_ALL_PICKUP",
            false
        )
        binding.switchRequireScanningForRpu.isChecked =
            nvSharedPreferencesRepository.getPreference("REQUIRE_SCANNING_FOR_RPU", false)
        // Unlike the other switches, this value is held by ScanPreferences, not by the repository.
        binding.switchScanningRequired.isChecked = ScanPreferences.instance.isScanningRequired()
        binding.spinnerSystemId.apply {
            val systemId = nvSharedPreferencesRepository.getPreference(
                "SYSTEM_ID",
                ""
            )
            // Uses the onboarding-specific id unless it is blank, otherwise the general
            // "SYSTEM_ID". Example: SYSTEM_ID "id" with no onboarding key gives "id"; an
            // onboarding value "th" gives "th"; an onboarding value stored as "" falls back to
            // "id".
            val onboardingSystemId: String =
                if (nvSharedPreferencesRepository.getPreference(
                        "SYSTEM_ID_FOR_WAYPOINT_ONBOARDING",
                        systemId
                    ).isNotBlank()
                )
                    nvSharedPreferencesRepository.getPreference(
                        "SYSTEM_ID_FOR_WAYPOINT_ONBOARDING",
                        systemId
                    )
                else
                    systemId

            setLabelText(R.string.label_waypoint_map_onboarding_system_id)
            setItemsArray(systemIds)
            // indexOf returns -1 when the resolved id is not in systemIds, such as an empty stored
            // id.
            setItemSelection(systemIds.indexOf(onboardingSystemId))
        }
        binding.editTextHost.setText(NVDriverApplication.getHostServer())
        // Read once here; later changes to "ACCESS_TOKEN", including the expire button below, do
        // not update this field, so the copy button copies the value seen when the screen was
        // built.
        authToken = nvSharedPreferencesRepository.getPreference("ACCESS_TOKEN", "")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering the observer ties the listener to this activity's lifecycle.
        lifecycle.addObserver(networkQualityListener)
        attachListeners()
    }

    /**
     * Needs binding and the repository already set, since every listener below dereferences both.
     */
    private fun attachListeners() {
        binding.apply {

            composeFeatures.setContent {
                FeaturesList(nvSharedPreferencesRepository)
            }

            // Each feature switch reads the current set, edits a HashSet copy and writes it back
            // as a Set, so flags added by other switches are kept.
            switchPodGuidedFlow.setOnCheckedChangeListener { _, isChecked ->
                val set =
                    nvSharedPreferencesRepository.getPreference(
                        "FEATURE_SET",
                        emptySet<String>()
                    ).toHashSet()
                if (isChecked) {
                    set.add(FeatureFlag.LM_POD_GUIDED_FLOW.toString())
                } else {
                    set.remove(FeatureFlag.LM_POD_GUIDED_FLOW.toString())
                }
                nvSharedPreferencesRepository.setPreference(
                    "FEATURE_SET",
                    set.toSet()
                )
            }

            // Saves the choice and applies it at once through a new LeakCanaryController.
            switchLeakCanary.setOnCheckedChangeListener { _, isChecked ->
                nvSharedPreferencesRepository.setPreference("ENABLE_LEAKCANARY", isChecked)
                LeakCanaryController().setEnabled(isChecked)
            }

            switchAkiraFlow.setOnCheckedChangeListener { _, isChecked ->
                val set =
                    nvSharedPreferencesRepository.getPreference(
                        "FEATURE_SET",
                        emptySet<String>()
                    ).toHashSet()
                if (isChecked) {
                    set.add(FeatureFlag.IS_LM_AKIRA_FLOW.toString())
                } else {
                    set.remove(FeatureFlag.IS_LM_AKIRA_FLOW.toString())
                }
                nvSharedPreferencesRepository.setPreference(
                    "FEATURE_SET",
                    set.toSet()
                )
            }

            switchWaypointSequencingV2.setOnCheckedChangeListener { _, isChecked ->
                val set =
                    nvSharedPreferencesRepository.getPreference(
                        "FEATURE_SET",
                        emptySet<String>()
                    ).toHashSet()
                if (isChecked) {
                    set.add(FeatureFlag.WAYPOINT_SEQUENCING_V2_ENABLED.toString())
                } else {
                    set.remove(FeatureFlag.WAYPOINT_SEQUENCING_V2_ENABLED.toString())
                }
                nvSharedPreferencesRepository.setPreference(
                    "FEATURE_SET",
                    set.toSet()
                )
            }

            switchScanParcelsBeforeDelivery.setOnCheckedChangeListener { _, isChecked ->
                val set =
                    nvSharedPreferencesRepository.getPreference(
                        "FEATURE_SET",
                        emptySet<String>()
                    ).toHashSet()
                if (isChecked) {
                    set.add(FeatureFlag.SCAN_PARCELS_BEFORE_DELIVERY.toString())
                } else {
                    set.remove(FeatureFlag.SCAN_PARCELS_BEFORE_DELIVERY.toString())
                }
                nvSharedPreferencesRepository.setPreference(
                    "FEATURE_SET",
                    set.toSet()
                )
            }

            switchRequireScanningForRpu.setOnCheckedChangeListener { _, isChecked ->
                nvSharedPreferencesRepository.setPreference("REQUIRE_SCANNING_FOR_RPU", isChecked)
            }

            switchDelayFcmTokenUploader.setOnCheckedChangeListener { _, isChecked ->
                nvSharedPreferencesRepository.setPreference("DELAY_FCM_SERVICE_TOKEN_UPLOADER", isChecked)
            }

            switchScanAllPickup.setOnCheckedChangeListener { _, isChecked ->
                nvSharedPreferencesRepository.setPreference("DEV_MENU_SCAN_ALL_PICKUP", isChecked)
            }

            spinnerSystemId.apply {
                // The chosen position indexes systemIds directly.
                setOnItemChosenListener(object : LabeledSpinner.OnItemChosenListener {
                    override fun onItemChosen(labeledSpinner: View?, adapterView: AdapterView<*>?, itemView: View?, position: Int, id: Long) {
                        nvSharedPreferencesRepository.setPreference(
                            "SYSTEM_ID_FOR_WAYPOINT_ONBOARDING",
                            systemIds[position]
                        )
                    }

                    // Nothing chosen leaves the stored onboarding id as it was.
                    override fun onNothingChosen(labeledSpinner: View?, adapterView: AdapterView<*>?) {
                    }
                })
            }

            // Sets the expiry time to now and replaces the access token with a random UUID string.
            buttonExpireToken.setOnClickListener {
                nvSharedPreferencesRepository.setPreference("EXPIRY_DATE", getCurrentTimeMillis())
                nvSharedPreferencesRepository.setPreference("ACCESS_TOKEN", UUID.randomUUID().toString())
            }

            // Puts the cached authToken on the clipboard as plain text under the label AUTH_TOKEN.
            buttonCopyAuthToken.setOnClickListener {
                val clipboard: ClipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText(AUTH_TOKEN, authToken)
                clipboard.setPrimaryClip(clip)
                ToastUtil.launchToast(this@DevMenuActivity, "Auth token copied to clipboard", Toast.LENGTH_SHORT)
            }

            switchScanningRequired.setOnCheckedChangeListener { _, isChecked ->
                ScanPreferences.instance.setScanningRequired(isChecked)
            }

            // The host is saved before restartApp runs, so it is in place when the app starts
            // again.
            buttonSetHost.setOnClickListener {
                nvSharedPreferencesRepository.setPreference("MOCKED_HOST", editTextHost.text.toString())
                Toast.makeText(this@DevMenuActivity, ("Setting host to " + editTextHost.text + ", Restarting..."), Toast.LENGTH_LONG).show()
                DeviceUtil.restartApp()
            }

            // The override is removed first, so the host read next and shown in the field is the
            // one returned once "MOCKED_HOST" is gone.
            buttonResetHost.setOnClickListener {
                nvSharedPreferencesRepository.remove("MOCKED_HOST")
                val host = NVDriverApplication.getHostServer()
                editTextHost.setText(host)
                Toast.makeText(this@DevMenuActivity, ("Setting host to " + host + ", Restarting..."), Toast.LENGTH_LONG).show()
                DeviceUtil.restartApp()
            }

            // Removes nine sync timestamp keys.
            buttonResetSyncTimes.setOnClickListener {
                nvSharedPreferencesRepository.remove("LAST_MILLIS_APPEAL_REASONS_SYNC")
                nvSharedPreferencesRepository.remove("LAST_MILLIS_SURVEYS_SYNC")
                nvSharedPreferencesRepository.remove("LAST_MILLIS_APP_FEATURES_SYNC")
                nvSharedPreferencesRepository.remove("LAST_MILLIS_APP_FEATURE_VALUES_SYNC")
                nvSharedPreferencesRepository.remove("LAST_MILLIS_MESSAGE_TEMPLATE_SYNC")
                nvSharedPreferencesRepository.remove("LAST_SYNC_MILLIS")
                nvSharedPreferencesRepository.remove("LAST_MILLIS_SYNC_REMOTE_CONFIG")
                nvSharedPreferencesRepository.remove("LAST_MILLIS_ROUTE_SYNC")
                nvSharedPreferencesRepository.remove("LAST_MILLIS_FULL_ROUTE_REFRESH")
            }
        }
    }

    override fun initializeViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(this.viewModel::class.java)
    }

    override fun observeViewModel() {
    }

    /**
     * BaseActivity receives the inner content layout, not the binding root.
     */
    override fun getContentView(): View = binding.layoutContent

    /**
     * Assigned in initViewBinding; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var authToken: String
}

/**
 * One labelled switch for a single flag name in "FEATURE_SET". Its start state comes from the
 * stored set; a toggle updates the Compose state and rewrites the set with that name added or
 * removed, keeping every other entry.
 */
@Composable
fun FeatureToggle(
    nvSharedPreferencesRepository: NVSharedPreferencesRepository,
    featureLabel: String,
    featureName: String
) {
    // Enabled features are stored as a set of feature names under "FEATURE_SET"
    val isChecked = nvSharedPreferencesRepository.getPreference(
        "FEATURE_SET",
        emptySet<String>()
    ).contains(featureName)

    // remember keeps the first value read, so recomposition does not reset the switch from
    // storage; the shown state changes only through onCheckedChange.
    val isEnabled: MutableState<Boolean> = remember {
        mutableStateOf(isChecked)
    }

    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // weight(1f) lets the label take the free width and pushes the switch to the row's end.
        Text(
            featureLabel,
            modifier = Modifier
                .weight(1f),
            style = AppTheme.instance.typography().body(),
        )

        // The stored set is read again inside the callback rather than captured at composition, so
        // changes made by the view-based switches meanwhile are kept.
        Switch(
            checked = isEnabled.value,
            onCheckedChange = { toggleStatus ->
                isEnabled.value = toggleStatus

                val featureSet = nvSharedPreferencesRepository.getPreference(
                    "FEATURE_SET",
                    emptySet<String>()
                ).toHashSet()
                if (toggleStatus) {
                    featureSet.add(featureName)
                } else {
                    featureSet.remove(featureName)
                }

                nvSharedPreferencesRepository.setPreference("FEATURE_SET", featureSet.toSet())
            }
        )
    }
}

/**
 * Column of Compose feature toggles hosted by composeFeatures; it now holds one toggle followed by
 * a divider.
 */
@Composable
fun FeaturesList(nvSharedPreferencesRepository: NVSharedPreferencesRepository) {

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The flag's toString form is the entry stored in "FEATURE_SET", the same form the
        // view-based switches use.
        val featureName = FeatureFlag.GROUP_BY_POSTCODE_ENABLED.toString()

        FeatureToggle(
            nvSharedPreferencesRepository = nvSharedPreferencesRepository,
            featureLabel = "Enable Group By Postcode",
            featureName = featureName)

        Divider()
    }
}
