package contract;

/**
 * The inbox work that every screen's presenter or view model starts: unread counts and the
 * messages that are to be prompted.
 */
public interface BaseInteractor {

    void loadUnreadMessages();

    void loadPrompts();

}
