/*
 * Pairs an inbox message with a nullable success flag. Both fields are package-private and stay
 * null until set.
 */
package weldadex.swiftninja.core.events;

import weldadex.swiftninja.core.mvvm.domain.model.InboxMessage;

public class MessageReadEvent {
    /**
     * Boxed Boolean, so a reader must handle null before unboxing.
     */
    Boolean isSuccess;
    InboxMessage message;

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
}
