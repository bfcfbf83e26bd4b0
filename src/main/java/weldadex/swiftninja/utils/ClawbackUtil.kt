package weldadex.swiftninja.utils

import android.content.Context
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.domain.model.Clawback

object ClawbackUtil {

    /**
     * Returns the modal detail to be shown base on the Claw back and system id provided.
     * The modal type is decided by the status of the first entry in [clawbacks], hence leave the
     * responsibility to decide wether this method should only be called when [clawbacks] is not empty to our caller.
     *
     * An empty [clawbacks] list or an unknown status falls back to the pending modal.
     *
     * @param context context for accessing string resource.
     * @param clawbacks a list of clawbacks generated from [Map.getFoundClawbacks].
     * @param systemId systemId of the system currently in use - for displaying system specific strings.
     *
     * @return A modal detail for the dialog prompt to be constructed.
     */
    fun getClawbackPromptDetail(
        context: Context,
        clawbacks: List<Clawback>,
        systemId: String
    ): ClawbackPromptDetail {
        // Only the first entry decides, matched case-insensitively against the enum names. An
        // empty list or an unmatched status gives null.
        val clawbackStatus = Clawback.Status.entries.firstOrNull {
            it.name.equals(clawbacks.firstOrNull()?.status, ignoreCase = true)
        }
        // Lowercased first, so "SG" also selects the _sg strings.
        val isSingapore = systemId.lowercase() == "sg"
        val title1 = if (isSingapore) R.string.missing_parcels_modal_title_sg else R.string.missing_parcels_modal_title
        val desc1 = if (isSingapore) R.string.missing_parcels_modal_desc_sg else R.string.missing_parcels_modal_desc
        val titleMParcelFound = if (isSingapore) R.string.missing_parcels_found_modal_desc_sg else R.string.missing_parcels_found_modal_desc
        val missingParcelFoundClawl = if (isSingapore) R.string.missing_parcels_deduction_modal_title_sg else R.string.missing_parcels_deduction_modal_title
        val titleMParceldDeducated = if (isSingapore) R.string.missing_parcels_deduction_modal_desc_sg else R.string.missing_parcels_deduction_modal_desc
        val dismissButtonLabel = R.string.dismiss_button

        // The when covers every enum entry plus null, so adding a Status entry requires a new
        // branch here.
        return when (clawbackStatus) {
            // Null covers both an empty list and an unknown status. In the empty case the count
            // passed to the description is 0.
            Clawback.Status.PENDING_RESOLVE, null -> ClawbackPromptDetail(
                title = context.resources.getString(title1),
                description = context.resources.getString(desc1, clawbacks.size)
            )

            // REVOKED and FOUND share one modal, and its title has no SG variant.
            Clawback.Status.REVOKED, Clawback.Status.FOUND -> ClawbackPromptDetail(
                title = context.resources.getString(R.string.missing_parcels_found_modal_title),
                description = context.resources.getString(titleMParcelFound, clawbacks.size),
                secondaryButtonText = context.resources.getString(dismissButtonLabel)
            )

            Clawback.Status.LOST -> ClawbackPromptDetail(
                title = context.resources.getString(missingParcelFoundClawl),
                description = context.resources.getString(titleMParceldDeducated, clawbacks.size),
                secondaryButtonText = context.resources.getString(dismissButtonLabel)
            )
        }
    }

    /**
     * Returns a filtered list of clawback which is [Clawback.Status.FOUND] or [Clawback.Status.REVOKED].
     *
     * @receiver key of the map is clawback status in string and value is the corresponding list of clawbacks.
     *
     * @return clawback list of any entries that has status [Clawback.Status.FOUND] or [Clawback.Status.REVOKED].
     *
     * @see Clawback.Status
     */
    fun Map<String, List<Clawback>>.getFoundClawbacks(): List<Clawback> {
        // Keys must equal the enum names exactly, unlike the ignoreCase match above. Found entries
        // come before revoked ones in the result.
        val foundClawbacks = this[Clawback.Status.FOUND.name] ?: emptyList()
        val revokedClawbacks = this[Clawback.Status.REVOKED.name] ?: emptyList()
        return foundClawbacks + revokedClawbacks
    }

    /**
     * Returns a sorted list along with the same object reference where latest clawback entry's date timestamp
     * has the lowest index in the returned list.
     *
     * @return a sorted form of [List]<[Clawback]> depending on the fact whether
     * [Clawback.ticketResolvedAt] or [Clawback.ticketCreatedAt] is filled.
     *
     * Sorting is performed as follows:
     * 1. use [Clawback.ticketResolvedAt] if this field is not null and not empty,
     * 2. fall back to [Clawback.ticketCreatedAt] otherwise.
     */
    fun List<Clawback>.sortClawbackByLastUpdate(): List<Clawback> =
        sortedBy { clawback ->
            if (clawback.ticketResolvedAt.orEmpty().isNotEmpty()) clawback.ticketResolvedAt
            else clawback.ticketCreatedAt
        }.reversed()
}
