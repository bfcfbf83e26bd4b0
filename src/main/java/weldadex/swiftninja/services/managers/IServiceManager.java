package weldadex.swiftninja.services.managers;

import android.os.Bundle;

import java.util.Map;

/**
 * Any manager should be able to do any of these things
 */
public interface IServiceManager {
  /**
   * Entry point to add any other service that requires to be enqueued.
   *
   * @param cls the class of the service required to be initiated.
   */
  void initiateService(Class<?> cls, Map<String, Object> extras, String action);

  /**
   * Starts the service with the specified class.
   * @param cls is the class of the service required to be started
   * @param extras is the bundle to pass into the service
   */
  void startServiceWithBundle(Class<?> cls, Bundle extras);

  /**
   * Enqueues the app version update service.
   * @param cls the class of the service required to be initiated.
   */
  void enqueueServiceForAppVersionUpdate(Class<?> cls);

  /**
   * Enqueues the download of app settings from server
   * @param cls the class of the service required to be initiated.
   * @param extras is the bundle to pass into the service
   */
  void enqueueServiceForAppSettingsDownload(Class<?> cls, Bundle extras);

  /**
   * Stops the service of the given class.
   * @param cls the class of the service required to be stopped.
   */
  void stopService(Class<?> cls);
}
