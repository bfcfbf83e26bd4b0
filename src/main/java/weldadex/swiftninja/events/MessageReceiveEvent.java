/*
 * Holds one received inbox message with a boxed success flag. It is built either empty and filled
 * by the setters, or in one step through the two-argument constructor.
 */
package weldadex.swiftninja.events;

import weldadex.swiftninja.mvvm.domain.model.InboxMessage;

public class MessageReceiveEvent {
    Boolean isSuccess;
    InboxMessage message;

    /**
     * Leaves both fields null for callers that fill them later through the setters.
     */
    public MessageReceiveEvent() {

    }

    public MessageReceiveEvent(Boolean isSuccess, InboxMessage message) {
        this.isSuccess = isSuccess;
        this.message = message;
    }

    public Boolean getIsSuccess() {
        return isSuccess;
    }

    public InboxMessage getMessage() {
        return message;
    }

    public void setIsSuccess(Boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public void setMessage(InboxMessage message) {
        this.message = message;
    }
}
