/*
 * Declares a stateless singleton that serves as the report-issue screen's view state.
 */
package weldadex.swiftninja.mvvm.ui.dev

data object ReportIssueViewState
