package views;

import java.util.List;

/**
 * Search display contract: a cleared notice, raw result and history lists, and status text with an
 * IME-visibility flag.
 */
public interface SearchView2 {
    void onSearchCleared();
    void showSearchResults(List results);

    void showSearchHistory(List history);

    void setSearchStatus(String status, boolean imeVisible);
}
