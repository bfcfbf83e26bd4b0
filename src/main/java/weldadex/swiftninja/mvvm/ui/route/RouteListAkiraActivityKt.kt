/*
 * File-private constants holding two request codes and a bottom-sheet dialog tag.
 */
package weldadex.swiftninja.mvvm.ui.route

private const val REQUEST_CODE_GOOGLE_SSO = 333

private const val BOTTOM_SHEET_DIALOG_2SV = "BOTTOM_SHEET_DIALOG_2SV"

private const val PLAY_SERVICES_RESOLUTION_REQUEST = 9000
