/*
 * Derives the individual condition names that count as success for a system. It looks up the
 * scenario named after each success CTA and splits that scenario's required-conditions expression.
 * An empty CTA list falls back to a single default CTA named from the prefix plus the upper-cased
 * system id, e.g. "abc" gives "SUCCESS_ABC".
 */
package weldadex.swiftninja.core.mvvm.utils

import weldadex.swiftninja.core.mvvm.domain.model.AttemptScenario
import weldadex.swiftninja.core.mvvm.domain.model.CallToAction

object AttemptScenarioUtil {
    const val AND = "AND"
    const val OR = "OR"
    const val DEFAULT_CTA_PREFIX = "SUCCESS_"

    /**
     * Create default success CTAs when empty
     */
    fun getDefaultSuccessCtas(systemId: String): List<CallToAction> {
        return listOf(
            CallToAction(name = "$DEFAULT_CTA_PREFIX${systemId.uppercase()}")
        )
    }

    /**
     * Get unique success parameters/requirements from CTAs
     */
    fun getSuccessRequirementsFromCtas(
        successCtas: List<CallToAction>,
        attemptScenariosData: List<AttemptScenario>,
        systemId: String
    ): List<String> {
        // Get success CTAs, use default if empty
        val ctas = if (successCtas.isNotEmpty()) {
            successCtas
        } else {
            getDefaultSuccessCtas(systemId)
        }

        // CTAs with no same-named scenario are skipped. Parentheses are stripped, then the text is
        // split on spaced OR/AND, e.g. "(A OR B) AND C" gives A, B, C, with duplicates removed.
        return ctas.mapNotNull { cta ->
            attemptScenariosData.firstOrNull { scenario ->
                scenario.name == cta.name
            }?.requiredConditions
        }
            // Filter unique parameters
            .distinct()
            .flatMap { condition ->
                condition
                    .replace("(", "")
                    .replace(")", "")
                    .split(" OR ", " AND ")
            }.distinct()
    }
}
