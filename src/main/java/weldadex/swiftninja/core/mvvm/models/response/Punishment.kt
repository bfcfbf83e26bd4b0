/*
 * Three penalty levels, declared in order: warning, temporary suspension and permanent suspension.
 */
package weldadex.swiftninja.core.mvvm.models.response

enum class Punishment {
    WARNING,
    TEMP_SUSPENSION,
    PERM_SUSPENSION
}
