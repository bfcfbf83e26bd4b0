package weldadex.swiftninja.mvvm.ui.clawback.detail

const val DEFAULT_APPEAL_EXPIRY_IN_HOURS = 48
