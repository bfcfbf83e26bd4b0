/*
 * Mutable result holding one inbox message and a boxed success flag, both null until set;
 * same-package code can also assign them directly.
 */
package weldadex.swiftninja.events;

import weldadex.swiftninja.mvvm.domain.model.InboxMessage;

public class MessageReadEvent {
    Boolean isSuccess;
    InboxMessage message;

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
