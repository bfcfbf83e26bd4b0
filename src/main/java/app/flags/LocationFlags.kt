package app.flags

/**
 * Switches for the location checks. Nothing in the app turns the GPS check off, so GPS is read as
 * the provider reports it.
 */
object LocationFlags {
    @JvmStatic
    fun isGpsCheckDisabled(): Boolean = false
}
