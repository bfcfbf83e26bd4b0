package views;

import java.util.List;

/**
 * Status contract with shown and hidden notices, an int status code, a reset and a raw item list.
 */
public interface StatusView {
    void onStatusShown();
    void onStatusHidden();

    void showStatusCode(int error);

    void clearStatus();

    void showStatusItems(List items);
}
