/*
 * Pairs a received inbox message with a success flag. An instance can be built empty and filled by
 * setters, or filled at once by the two-argument constructor.
 */
package weldadex.swiftninja.core.events;

import weldadex.swiftninja.core.mvvm.domain.model.InboxMessage;

public class MessageReceiveEvent {
    Boolean isSuccess;
    InboxMessage message;

    /**
     * Needed because declaring the two-argument constructor removes the implicit no-argument one.
     */
    public MessageReceiveEvent() {
    }

    public Boolean getIsSuccess() {
        return this.isSuccess;
    }

    public InboxMessage getMessage() {
        return this.message;
    }

    public void setIsSuccess(Boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public void setMessage(InboxMessage message) {
        this.message = message;
    }

    public MessageReceiveEvent(Boolean isSuccess, InboxMessage message) {
        this.isSuccess = isSuccess;
        this.message = message;
    }
}
