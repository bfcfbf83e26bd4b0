package weldadex.swiftninja.mvvm.ui.dev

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

import theme.AppTheme

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository

import sound.FeatureFlag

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

    val isEnabled: MutableState<Boolean> = remember {
        mutableStateOf(isChecked)
    }

    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            featureLabel,
            modifier = Modifier
                .weight(1f),
            style = AppTheme.instance.typography().body(),
        )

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

@Composable
fun FeaturesList(nvSharedPreferencesRepository: NVSharedPreferencesRepository) {

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val featureName = FeatureFlag.GROUP_BY_POSTCODE_ENABLED.toString()

        FeatureToggle(
            nvSharedPreferencesRepository = nvSharedPreferencesRepository,
            featureLabel = "Enable Group By Postcode",
            featureName = featureName)

        Divider()
    }
}
