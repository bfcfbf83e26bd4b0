/*
 * Mutable result for one page of inbox messages: a success flag, the message list, a count and two
 * page numbers. Every field is boxed and package-private, so unset values read as null. Classes in
 * this package can also assign the fields directly, bypassing the setters.
 */
package weldadex.swiftninja.events;

import java.util.List;

import weldadex.swiftninja.mvvm.domain.model.InboxMessage;

public class MessagePaginationEvent {
    Integer count;

    public Integer getCount() {
        return count;
    }

    Integer currentPage;
    /**
     * Boxed Boolean, so testing it in an if without a null check throws NullPointerException when
     * it was never set.
     */
    Boolean isSuccess;
    List<InboxMessage> messages;
    Integer passedPage;

    public Integer getCurrentPage() {
        return currentPage;
    }

    public Boolean getIsSuccess() {
        return isSuccess;
    }

    public List<InboxMessage> getMessages() {
        return messages;
    }

    public Integer getPassedPage() {
        return passedPage;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public void setIsSuccess(Boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public void setMessages(List<InboxMessage> messages) {
        this.messages = messages;
    }

    public void setPassedPage(Integer passedPage) {
        this.passedPage = passedPage;
    }
}
