/*
 * No-argument callback object whose invocation has no effect at all.
 */
package weldadex.swiftninja.mvvm.ui.editsequence

internal object UnsequencedBottomSheetListener : () -> Unit {
    override fun invoke(): Unit = Unit
}
