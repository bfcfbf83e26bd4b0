package weldadex.swiftninja.mvvm.ui.delivery.views

/**
 * Class that contains the result of the reschedule of a delivery
 * */
sealed class OnRescheduleResult {
    /**
     * @param rescheduleDate the new rescheduled date of the delivery
     * @param timeslotId the new reschedule timeslot of the delivery
     * */
    class Rescheduled(val rescheduleDate: String, val timeslotId: Int) :
        OnRescheduleResult()
    /**
     * The delivery fail without any reschedule
     * */

    object FailWithoutReschedule : OnRescheduleResult()
}
