/*
 * Carries one page of inbox messages with a count, two page numbers and a success flag. The fields
 * are package-private and boxed, so other classes in the events package can read them directly,
 * and any value not set stays null.
 */
package weldadex.swiftninja.core.events;

import java.util.List;

import weldadex.swiftninja.core.mvvm.domain.model.InboxMessage;

public class MessagePaginationEvent {
    Integer count;
    Integer currentPage;
    Boolean isSuccess;
    List<InboxMessage> messages;
    /**
     * Stored apart from currentPage, and no code here checks that the two match.
     */
    Integer passedPage;

    public Integer getCount() {
        return this.count;
    }

    public Integer getCurrentPage() {
        return this.currentPage;
    }

    public Boolean getIsSuccess() {
        return this.isSuccess;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this event.
     */
    public List<InboxMessage> getMessages() {
        return this.messages;
    }

    public Integer getPassedPage() {
        return this.passedPage;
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
