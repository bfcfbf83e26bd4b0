package weldadex.swiftninja.services.datauploadandlocation;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;


import logging.AppLogger;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.mvvm.dataUpload.DataUpload;
import weldadex.swiftninja.mvvm.locationUpdate.LocationUpdate;
import weldadex.swiftninja.core.mvvm.utils.Constants;
import weldadex.swiftninja.utils.NVNotificationCreator;

import app.prefs.PrefsStore;

/**
 * Keeps location updates and data upload running as one foreground service. Bound clients reach
 * the running instance through LocalBinder.getService().
 */
public class DataUploadAndLocationUpdatesService extends Service {
  public enum NotificationState { LOCATION, POD_AND_LOCATION }
  private static final  long    DEFAULT_LOCATION_UPDATE_INTERVAL_MS = 10000;

  PrefsStore sharedPreferences;
  DataUpload                 dataUpload;

  // The binder for the activity to bind to the service
  private final IBinder binder = new LocalBinder();

  private FusedLocationProviderClient    fusedLocationClient;
  private LocationCallback locationCallback;
  private LocationRequest locationRequest;
  private NotificationManager notificationManager;

  /**
   * Starts as LOCATION. Because updateNotification ignores a state equal to the current one, only
   * a move to POD_AND_LOCATION and back causes a re-post.
   */
  private NotificationState notificationState = NotificationState.LOCATION;

  @Override public void onCreate() {
    // Inject the dependencies
    NVDriverApplication.getAppComponent(NVDriverApplication.getContext()).inject(this);

    // Location updates callback to handle the new location
    locationCallback = new LocationCallback() {
      @Override public void onLocationResult(LocationResult locationResult) {
        super.onLocationResult(locationResult);
        // A null result is dropped before any location is read from it.
        if (locationResult == null) {
          return;
        }

        Location location = locationResult.getLastLocation();
        new LocationUpdate().onNewLocation(location, NVDriverApplication.getInstance().getSharedPreferences(),
            getApplicationContext());
      }
    };

    // Initialise the properties
    notificationManager =
        (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
    // This must run before requestLocationUpdates(), which registers using locationRequest.
    createLocationRequest();

    // Request for location updates
    requestLocationUpdates();

    // Set the listener for when data upload has started/finished so we know what notification to show for the service
    dataUpload.setUploadStateListener(new DataUpload.UploadStateListener() {
      @Override public void onUploadStateChanged(boolean isDataUploading) {
        if (isDataUploading) onUploadStarted(); else onUploadFinished();
      }

      public void onUploadStarted() {
        updateNotification(NotificationState.POD_AND_LOCATION);
      }

      public void onUploadFinished() {
        updateNotification(NotificationState.LOCATION);
      }
    });

    // Starts the data upload
    dataUpload.startDataUpload(this);
  }

  @Override public void onDestroy() {
    // Dispose all the data upload related tasks
    dataUpload.dispose();
    fusedLocationClient.removeLocationUpdates(locationCallback);

    stopSelf();
    super.onDestroy();
  }

  /**
   * Runs when the user removes the app's task. Upload work is disposed here as well, because
   * onDestroy may not follow.
   */
  @Override public void onTaskRemoved(Intent rootIntent) {
    // Dispose the data upload related tasks
    dataUpload.dispose();

    stopSelf();
    super.onTaskRemoved(rootIntent);
  }

  @Nullable @Override public IBinder onBind(Intent intent) {
    return binder;
  }

  @Override public int onStartCommand(Intent intent, int flags, int startId) {
    // START_STICKY means that if the service is killed, it is recreated and onStartCommand is called again
    return START_STICKY;
  }

  public void onDataUploadStarted() {
    updateNotification(NotificationState.POD_AND_LOCATION);
  }

  /**
   * Runs the service in the foreground and requests location updates while the app is
   * resumed, otherwise stops the service.
   */

  public void requestLocationUpdates() {
    // Location tracking only starts while the process is at least RESUMED. Otherwise the service
    // stops itself and no callback is registered.
    if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
      AppLogger.info("Requesting location updates");
      Intent i = new Intent(getApplicationContext(), DataUploadAndLocationUpdatesService.class);
      // From API 26 a service that will go foreground has to be started with
      // startForegroundService(). startForeground() below then posts the required notification.
      if (Build.VERSION.SDK_INT >= 26) {
        startForegroundService(i);
      } else {
        startService(i);
      }
      startForeground(Constants.Notification.ACTIVE_LOCATION_UPDATES_NOTIFICATION_ID,
          getForegroundNotification());
      // The old callback is removed first, so calling this again (for example after the interval
      // changes) leaves one registration that uses the current request.
      fusedLocationClient.removeLocationUpdates(locationCallback);
      // Results are delivered on the calling thread's looper. From onCreate this is the main
      // thread.
      fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
    } else {
      stopSelf();
    }
  }

  /**
   * Rebuilds the request from the stored interval and re-registers. Call this after the interval
   * preference changes.
   */
  public void updateLocationUpdateRequest() {
    createLocationRequest();
    requestLocationUpdates();
  }

  /**
   * Create and set the location request properties.
   * The fastest interval is half of the update interval.
   */
  private void createLocationRequest() {
    long timeInMs = sharedPreferences.getLocationUpdateIntervalMs();
    // 0 means no interval is stored, so the 10000 ms default applies. Example: 10000 gives a
    // fastest interval of 5000. An odd value such as 7 gives 3 (integer division).
    if (timeInMs == 0) {
      timeInMs = DEFAULT_LOCATION_UPDATE_INTERVAL_MS;
    }
    long fastestTimeInterval = timeInMs / 2;
    locationRequest = new LocationRequest();
    locationRequest.setInterval(timeInMs);
    locationRequest.setFastestInterval(fastestTimeInterval);
    locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
  }

  /**
   * Gets the notification for the service.
   * This will be different depending on {@link #notificationState}
   * @return Notification to show for the service
   */
  private android.app.Notification getForegroundNotification() {
    if (notificationState == NotificationState.LOCATION) {
      return new NVNotificationCreator(this).getLocationUpdatesServiceChannelNotification().build();
    } else {
      return new NVNotificationCreator(this).getNvPodAndLocationUpdatesServiceNotification().build();
    }
  }

  /**
   * Updates the {@link #notificationState} and notify {@link #notificationManager} to update the service's notification
   * @param state The state of the notification to update
   */
  private void updateNotification(NotificationState state) {
    // An unchanged state returns early, so no redundant notification is posted.
    if (notificationState == state) {
      return;
    }

    notificationState = state;
    if (notificationManager != null) {
      // Uses the same ID as startForeground(), so this replaces the service's notification instead
      // of adding a second one.
      notificationManager.notify(Constants.Notification.ACTIVE_LOCATION_UPDATES_NOTIFICATION_ID, getForegroundNotification());
    }
  }

  /**
   * Class for clients to access.
   */
  public class LocalBinder extends Binder {
    public DataUploadAndLocationUpdatesService getService() {
      return DataUploadAndLocationUpdatesService.this;
    }
  }
}
