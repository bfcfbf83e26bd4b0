package views;

import java.util.List;

/**
 * Single-method callback that receives a loaded raw list of data.
 */
public interface ListCallback {
    void onListLoaded(List data);
}
