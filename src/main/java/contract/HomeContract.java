/*
 * Declares home screen actions, including an onDestroy teardown hook.
 */
package contract;

import java.util.List;

public interface HomeContract {

    void disconnectCifAccount();

    void retrieveHomePageSurveys();

    void loadUnreadCount();

    void retrieveEstimatedCount(List<String> trackingNumbers);

    void onDestroy();

}
