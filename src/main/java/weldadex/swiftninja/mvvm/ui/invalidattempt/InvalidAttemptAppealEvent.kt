/*
 * Defines a closed set of events in three nested sealed branches, so a when over any branch can
 * cover every case without an else.
 */
package weldadex.swiftninja.mvvm.ui.invalidattempt

sealed class InvalidAttemptAppealEvent {

    sealed class Lifecycle : InvalidAttemptAppealEvent() {

        data class OnCreate(
            val taskId: Long,
            val invalidAttemptId: Long,
            val podSubmittedDate: String,
            val podDisplayMode: String
        ) : Lifecycle()

        object OnDestroy : Lifecycle()

        object OnResume : Lifecycle()
    }

    sealed class Render : InvalidAttemptAppealEvent() {

        object RenderViews : Render()

        object EnableSubmit : Render()

        object DisableSubmit : Render()

        /**
         * This shares its simple name with UserAction.OnClickBack, as OnClickSubmit below does, so
         * references must name the branch.
         */
        object OnClickBack : Render()

        object OnClickSubmit : Render()
    }

    sealed class UserAction : InvalidAttemptAppealEvent() {

        data class OnItemChosen(
            val position: Int,
            val item: String
        ) : UserAction()

        object OnClickBack : UserAction()

        /**
         * Unlike Render.OnClickSubmit, this carries a string payload.
         */
        data class OnClickSubmit(val additionalInfo: String) : UserAction()
    }
}
