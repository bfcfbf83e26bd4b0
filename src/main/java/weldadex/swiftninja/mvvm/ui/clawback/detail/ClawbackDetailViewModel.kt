/*
 * Builds the clawback detail screen's HTML from configured templates and keeps it in the view
 * state. On OnCreate it loads the clawback and acknowledges it if it still needs reading. It then
 * joins an optional status template with the base template, fills the placeholders from the
 * clawback's fields, and splits the result at the photo placeholder so images can sit between two
 * HTML parts. OnWebViewLoaded clears the loading flag. OnPhotoClicked passes the stored image URLs
 * on as a preview side effect.
 */
package weldadex.swiftninja.mvvm.ui.clawback.detail

import app.config.ConfigKey
import logging.AppLogger
import com.google.gson.Gson
import java.math.BigDecimal
import weldadex.swiftninja.core.mvvm.base.MviViewModel
import weldadex.swiftninja.core.mvvm.domain.model.Clawback
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.utils.ConfigExt
import weldadex.swiftninja.core.utils.format
import weldadex.swiftninja.core.utils.isoToAkiraFormat
import weldadex.swiftninja.core.utils.isoToMillis
import weldadex.swiftninja.mvvm.domain.usecase.ClawbackUseCase
import weldadex.swiftninja.utils.CustomStringUtil

/**
 * Used when the config has no appeal expiry value.
 */
const val DEFAULT_APPEAL_EXPIRY_IN_HOURS = 48

class ClawbackDetailViewModel(
    private val clawbackUseCase: ClawbackUseCase,
    private val sharedPref: NVSharedPreferencesRepository,
    private val gson: Gson,
) :
    MviViewModel<
            ClawbackDetailViewState,
            ClawbackDetailEvent.Action,
            ClawbackDetailEvent.SideEffect
            >(
        defaultState = ClawbackDetailViewState()
    ) {

    override fun action(action: ClawbackDetailEvent.Action) = onAction(action) {
        when (val currentAction = action) {

            is ClawbackDetailEvent.Action.OnCreate -> {
                // If no clawback is found for the id, the handler returns early and the state
                // keeps its earlier HTML.
                val clawback = clawbackUseCase.getClawbackById(action.clawbackId)
                    ?: return@onAction // TODO Handle error in building page

                if (clawback.requiresRead) {
                    clawbackUseCase.putClawbackAcknowledge(action.clawbackId)

                    // Stores 0 under this key once the clawback has been acknowledged.
                    sharedPref.setPreference("LAST_MILLIS_SYNC_UNREAD_MISSING_PARCELS", 0L)
                }

                val htmlSb = StringBuilder()
                val baseContentTemplate = ConfigExt.getFeatureValue(sharedPref, ConfigKey.MISSING_PARCELS_DETAILS_TEMPLATE) ?: ""

                // Status names are matched case-insensitively against the clawback's raw status
                val statusContentTemplate = Clawback.Status.entries
                    .firstOrNull { it.name.equals(clawback.status, ignoreCase = true) }
                    ?.let { status ->
                        when (status) {
                            Clawback.Status.LOST ->
                                ConfigExt.getFeatureValue(sharedPref, ConfigKey.MISSING_PARCELS_DETAILS_TEMPLATE_LOST) ?: ""
                            Clawback.Status.FOUND,
                            Clawback.Status.REVOKED ->
                                ConfigExt.getFeatureValue(sharedPref, ConfigKey.MISSING_PARCELS_DETAILS_TEMPLATE_FOUND) ?: ""
                            else -> null
                        }
                    }

                // A configured value replaces the 48-hour default only when the config returns
                // one.
                val appealExpiryInHours =
                    ConfigExt.getFeatureValue(
                        sharedPref,
                        ConfigKey.CLAWBACK_APPEAL_EXPIRY_IN_HOURS
                    )?.toInt() ?: DEFAULT_APPEAL_EXPIRY_IN_HOURS

                val ticketCreatedAt = clawback.ticketCreatedAt.isoToMillis()
                // Hours are turned into milliseconds. For example, 48 × 60 × 60000 = 172,800,000
                // ms is added to the creation time. If the creation time does not parse,
                // expiryTimestamp is null and the expiry placeholder becomes empty.
                val expiryTimestamp = ticketCreatedAt?.let { it + appealExpiryInHours * 60 * 60000 }

                // The status section appears only for LOST, FOUND or REVOKED. Any other or unknown
                // status adds nothing, not even the rule.
                if (statusContentTemplate != null) {
                    val statusPlaceholder: String? = try {
                        // Templates are stored as JSON string literals, so Gson decodes them into
                        // raw HTML. A parse failure is logged, and the part becomes empty.
                        gson.fromJson(statusContentTemplate, String::class.java)
                    } catch (e: Exception) {
                        AppLogger.log(e)
                        null
                    }

                    htmlSb.append(statusPlaceholder.orEmpty())
                    // The rule is appended even if the status template failed to decode. It
                    // separates the status part from the base template that follows.
                    htmlSb.append("<hr/>")
                }

                val htmlFilledPlaceholders: String? = try {
                    gson.fromJson(baseContentTemplate, String::class.java)
                } catch (e: Exception) {
                    AppLogger.log(e)
                    null
                }

                val html = htmlSb.append(htmlFilledPlaceholders.orEmpty()).toString()
                    .replace("{{TICKET_CREATED_AT}}", clawback.ticketCreatedAt.isoToAkiraFormat() ?: "")
                    .replace("{{TICKET_RESOLVED_AT}}", clawback.ticketResolvedAt?.let { it.isoToAkiraFormat() } ?: "")
                    .replace("{{TID}}", clawback.trackingId)
                    .replace(
                        "{{COD}}",
                        if (clawback.codAmount != null && clawback.codAmount?.signum() != 0) {
                            // A missing or zero amount shows "-". For example, a codAmount of 0
                            // gives signum 0, so no currency string is built.
                            CustomStringUtil.getCurrencyStringWithSymbol(
                                clawback.codAmount ?: BigDecimal.ZERO,
                                sharedPref.getPreference("SYSTEM_ID", "")
                            )
                        } else {
                            "-"
                        }
                    )
                    .replace("{{LAST_SCAN}}", clawback.lastScanType)
                    .replace("{{LAST_SCAN_AT}}", clawback.lastScannedAt.isoToAkiraFormat() ?: "")
                    .let {
                        if (clawback.lastScanBy.isNullOrEmpty()) {
                            // Removes the whole "Last scan by" row when there is no scanner. This
                            // works only if the template contains exactly this markup.
                            it.replace("<div style='display: flex; justify-content: space-between; flex-wrap: wrap;'> <span><strong>Last scan by:</strong></span> <span>{{LAST_SCAN_BY}}</span>", "")
                        } else {
                            it
                        }
                    }
                    .replace("{{LAST_SCAN_BY}}", clawback.lastScanBy ?: "")
                    .replace("{{PARCEL_SIZE}}", clawback.parcelSize)
                    .replace("{{ADDRESS}}", clawback.deliveryAddress)
                    .replace(
                        "{{APPEAL_EXPIRY}}",
                        expiryTimestamp?.format("dd MMM yyyy, hh:mm a") ?: ""
                    )
                    .let {
                        if (clawback.photoUrls.isNullOrEmpty()) {
                            // With no photos, the label and the placeholder are removed together,
                            // so the split below yields a single part.
                            it.replace("<strong>Latest parcel photo:</strong><br>{{PHOTO_URLS}}", "")
                        } else {
                            it
                        }
                    }
                    .split("{{PHOTO_URLS}}")

                // Index 0 is the HTML before the placeholder and index 1 the HTML after it. With
                // no placeholder, htmlAfterImage is null, and any parts after a second placeholder
                // are dropped.
                updateState {
                    state.copy(
                        htmlBeforeImage = html.getOrNull(0),
                        imageUrls = clawback.photoUrls.orEmpty(),
                        htmlAfterImage = html.getOrNull(1)
                    )
                }
            }


            ClawbackDetailEvent.Action.OnWebViewLoaded -> {
                // Called once the view has finished loading the HTML, so the loading flag is
                // cleared.
                updateState {
                    state.copy(
                        isLoading = false
                    )
                }
            }

            is ClawbackDetailEvent.Action.OnPhotoClicked -> {
                // The clicked position is passed on unchanged with the whole URL list. Nothing is
                // emitted while imageUrls is null.
                state.imageUrls?.let {
                    sideEffect(
                        ClawbackDetailEvent.SideEffect.OpenPreviewActivity(
                            currentAction.pos,
                            it
                        )
                    )
                }
            }
        }
    }
}
