/*
 * Holds shared retry limits, paging values, permission request codes, HTTP status codes, job ids,
 * bundle key strings and notification ids and channels as constants of an interface, so every
 * field is implicitly public static final. Nested interfaces group the status codes and the
 * notification values.
 */
package weldadex.swiftninja.utils;

/**
 * Shared constants.
 */
public interface Constants {

  /**
   * 60000 ms is one minute.
   */
  long DEFAULT_DATA_UPLOAD_CYCLE_MS = 60000;
  int DEFAULT_MAX_POD_RETRY_COUNT = 32;
  int DEFAULT_MAX_POH_RETRY_COUNT = 32;
  int DEFAULT_MAX_PHOTO_POD_RETRY_COUNT = 3;
  int MESSAGES_DEFAULT_ITEMS_PER_PAGE = 10;
  int MOST_RECENT_PAGE = 1;
  int MY_RUNTIME_PERMISSIONS_CODE = 11;
  int RUNTIME_PERMISSION_CODE = 12;

  interface HttpStatusCodes {
    int OK = 200;
    int TOO_MANY_REQUESTS = 429;
    /**
     * ErrorUtil counts every code from this value through 599 as a server error.
     */
    int INTERNAL_SERVER_ERR = 500;
  }

  // Job ids
  int APP_SETTINGS_UPDATE_SERVICE_JOB_ID = 210191;
  int APP_VERSION_UPDATE_SERVICE_JOB_ID = 300419;

  // Shared key string
  String KEY_STRING_COMMENTS = "comments";
  String KEY_STRING_PHOTO_PATH = "photoPath";
  String KEY_STRING_RECIPIENT_NAME = "recipientName";
  String KEY_STRING_RELATIONSHIP = "relationship";

  /**
   * Notification ids 2000, 2001 and 2002 differ so that posting one does not replace another
   * through NotificationManager.notify with the same id.
   */
  interface Notification {
    int ACTIVE_FCM_MESSAGING_NOTIFICATION_ID = 2001;
    String FCM_MESSAGING_SERVICE_CHANNEL_ID = "weldadex.swiftninja.FCM_MESSAGE";
    String FCM_MESSAGING_SERVICE_CHANNEL_NAME = "FCM Messaging Service Notification";
    int ACTIVE_LOCATION_UPDATES_NOTIFICATION_ID = 2000;
    String LOCATION_UPDATES_CHANNEL_ID = "weldadex.swiftninja.LOCATION_UPDATES";
    String LOCATION_UPDATES_CHANNEL_NAME = "Location Updates Foreground Notification";
    int ACTIVE_NO_CONNECTION_NOTIFICATION_ID = 2002;
    String NO_CONNECTION_CHANNEL_ID =
        "weldadex.swiftninja.NO_CONNECTION";
    String NO_CONNECTION_CHANNEL_NAME = "No Connection Notification";

  }
}
