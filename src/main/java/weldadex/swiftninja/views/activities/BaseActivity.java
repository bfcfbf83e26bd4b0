package weldadex.swiftninja.views.activities;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.widget.Toast;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.material3.SnackbarHostState;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import app.dialog.InboxMessageDialog;
import app.navigation.IntentNavigator;
import app.presenter.MainPresenter;
import kotlin.Unit;
import ui.BaseView;
import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.R;
import weldadex.swiftninja.core.events.DisplayAlertEvent;
import weldadex.swiftninja.core.mvvm.domain.model.InboxMessage;
import weldadex.swiftninja.core.mvvm.enums.SplashViewType;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.mvvm.ui.login.akira.LoginAkiraActivity;
import weldadex.swiftninja.mvvm.utils.ViewUtil;
import weldadex.swiftninja.services.LogoutService;
import weldadex.swiftninja.utils.DialogExtension;

/**
 * Base of every screen. It holds the injected dialog helper, navigator and preferences, runs the
 * shared presenter (network state, server alerts, inbox prompts, logout) while started, and
 * offers the drawer, GPS, permission and analytics helpers the screens call.
 */
public abstract class BaseActivity extends AppCompatActivity
        implements BaseView, SharedPreferences.OnSharedPreferenceChangeListener {

    public static final int REQUEST_CODE_RUNTIME_PERMISSIONS = 1001;

    private static final String[] RUNTIME_PERMISSIONS = {
            Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION
    };

    @Inject
    public DialogExtension dialogExtension;

    @Inject
    public IntentNavigator navigator;

    @Inject
    public NVSharedPreferencesRepository sharedPreferences;

    public FirebaseAnalytics mFirebaseAnalytics;

    protected MainPresenter basePresenter;

    private final SnackbarHostState globalSnackbarHostState = new SnackbarHostState();

    private DrawerLayout drawerLayout;

    private ProgressDialog logoutProgressDialog;

    /**
     * The view the screen's content lives in, or null for a screen drawn with Compose.
     */
    public abstract View getContentView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NVDriverApplication.getAppComponent(this).inject(this);
        super.onCreate(savedInstanceState);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        basePresenter = new MainPresenter(this, presenter -> {
            NVDriverApplication.getAppComponent(this).inject(presenter);
            return Unit.INSTANCE;
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        basePresenter.onStart();
        basePresenter.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        basePresenter.onResume();
        // The GPS warning comes back only once its configured period has passed.
        if (basePresenter.canShowGpsDialog(getLocationManager())) {
            dialogExtension.showTurnOnGpsDialog(this);
            basePresenter.storeGpsShownTime();
        }
    }

    @Override
    protected void onStop() {
        basePresenter.unregisterOnSharedPreferenceChangeListener(this);
        basePresenter.onStop();
        super.onStop();
    }

    /**
     * Driver, country and user name, sent with every analytics event of the screen.
     */
    public Bundle getBasicBundle() {
        Bundle bundle = new Bundle();
        bundle.putLong("driver_id", basePresenter.getDriverId());
        bundle.putString("system_id", basePresenter.getSystemId());
        bundle.putString("username", basePresenter.getUsername());
        return bundle;
    }

    public SnackbarHostState getGlobalSnackbarHostState() {
        return globalSnackbarHostState;
    }

    //region Drawer
    public void setDrawerLayout(DrawerLayout drawerLayout, View toolbar) {
        this.drawerLayout = drawerLayout;
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout,
                toolbar instanceof androidx.appcompat.widget.Toolbar ? (androidx.appcompat.widget.Toolbar) toolbar : null,
                R.string.drawer_open, R.string.drawer_close);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
    }

    public void setNavigationDrawer(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(ViewUtil.INSTANCE.newInstanceDrawerAdapter(this,
                basePresenter.getSystemId(), basePresenter.getDriverType()));
    }

    @Override
    public void onBackPressed() {
        if (drawerLayout != null && drawerLayout.isDrawerOpen(androidx.core.view.GravityCompat.START)) {
            drawerLayout.closeDrawer(androidx.core.view.GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }
    //endregion

    //region Permissions and location
    public boolean hasRuntimePermissions() {
        for (String permission : RUNTIME_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public void requestRuntimePermissions() {
        ActivityCompat.requestPermissions(this, RUNTIME_PERMISSIONS, REQUEST_CODE_RUNTIME_PERMISSIONS);
    }

    public void initCheckRuntimePermissions() {
        if (!hasRuntimePermissions()) {
            requestRuntimePermissions();
        }
    }

    /**
     * Background location is its own request from Android 10 on, made once foreground location is
     * granted.
     */
    public void checkAndRequestLocationPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestRuntimePermissions();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION}, REQUEST_CODE_RUNTIME_PERMISSIONS);
        }
    }

    public LocationManager getLocationManager() {
        return (LocationManager) getSystemService(Context.LOCATION_SERVICE);
    }

    public Location getLastKnownLocation() {
        return NVDriverApplication.getInstance().getLastLocation();
    }

    public boolean isGPSTurnedOn() {
        return basePresenter.isGPSTurnedOn(getLocationManager());
    }

    public boolean shouldEnforceGpsTurnedOn() {
        return basePresenter.shouldEnforceGpsTurnedOn();
    }

    public boolean isLocationStale() {
        return basePresenter.isLocationStale(getLocationManager());
    }

    /**
     * Shows the turn-on-GPS dialog and returns true when the proof needs GPS and it is off.
     */
    public boolean showDialogIfGpsOff() {
        if (shouldEnforceGpsTurnedOn() && !isGPSTurnedOn()) {
            dialogExtension.showTurnOnGpsDialog(this);
            return true;
        }
        return false;
    }
    //endregion

    //region Navigation
    public void navigateToSplashScreen(SplashViewType viewType, long routeId) {
        navigator.openSplashScreen(this, viewType, routeId);
        finish();
    }

    public void navigateToWaypointList(long routeId) {
        navigator.openWaypointList(this, routeId, true, null, Intent.FLAG_ACTIVITY_CLEAR_TOP);
        finish();
    }

    @Override
    public void navigateToLogout() {
        Intent intent = new Intent(this, LoginAkiraActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
    //endregion

    //region Inbox and network
    public void getUnreadMessageCountViaApi() {
        basePresenter.getUnreadMessageCountViaApi();
    }

    /**
     * Called when the stored unread message or payslip count changes.
     */
    public void onMessageUnreadCountChange() {
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if ("UNREAD_MESSAGE_COUNT".equals(key) || "UNREAD_PAYSLIP_COUNT".equals(key)) {
            onMessageUnreadCountChange();
        }
    }

    @Override
    public void networkRestored() {
    }

    @Override
    public void networkUnavailable() {
    }

    @Override
    public void displayAlert(DisplayAlertEvent event) {
        runOnUiThread(() -> dialogExtension.displayAlert(this, event));
    }

    @Override
    public void showInboxMessageDialog(InboxMessage message) {
        runOnUiThread(() -> InboxMessageDialog.newInstance(message.getFromName(), message.getSubject(),
                        message.getAllowDismiss(), message.getMessage(), message.getPriority() > 0, () -> { })
                .show(getSupportFragmentManager(), "InboxMessageDialog"));
    }

    public void showMessageDialog(int messageResId) {
        new AlertDialog.Builder(this)
                .setMessage(messageResId)
                .setPositiveButton(R.string.text_okay, null)
                .show();
    }

    public void showErrorMessageDialog(String message) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(R.string.text_okay, null)
                .show();
    }

    public void showToast(int messageResId) {
        Toast.makeText(this, messageResId, Toast.LENGTH_SHORT).show();
    }
    //endregion

    //region Logout
    @Override
    public void showLogoutProgressDialog() {
        runOnUiThread(() -> {
            if (logoutProgressDialog == null) {
                logoutProgressDialog = new ProgressDialog(this);
                logoutProgressDialog.setMessage(getString(R.string.logging_out));
                logoutProgressDialog.setCancelable(false);
            }
            logoutProgressDialog.show();
        });
    }

    @Override
    public void dismissLogoutProgressDialog() {
        runOnUiThread(() -> {
            if (logoutProgressDialog != null && logoutProgressDialog.isShowing()) {
                logoutProgressDialog.dismiss();
            }
        });
    }

    @Override
    public void showLogoutPreventionDialog() {
        runOnUiThread(() -> showMessageDialog(R.string.logout_prevention_message));
    }

    @Override
    public void showLogoutPreventionRouteArchivedDialog(List<Long> routeIds) {
        runOnUiThread(() -> new AlertDialog.Builder(this)
                .setMessage(getString(R.string.logout_prevention_route_archived_message, TextUtils.join(", ", routeIds)))
                .setPositiveButton(R.string.text_okay, null)
                .show());
    }

    @Override
    public void showLogoutWithUnconfirmedSequenceDialog(List<Long> routeIds) {
        setDialogContentsAndShowDialog(routeIds);
    }

    /**
     * Asks whether to log out and lose the sequence of the routes that were not confirmed; on yes,
     * logout runs again without that check.
     */
    @Override
    public void setDialogContentsAndShowDialog(List<Long> routeIds) {
        runOnUiThread(() -> new AlertDialog.Builder(this)
                .setTitle(R.string.logout)
                .setMessage(getString(R.string.logout_unconfirmed_sequence_message, TextUtils.join(", ", routeIds)))
                .setPositiveButton(R.string.logout, (dialog, which) -> {
                    Map<String, Object> extras = new HashMap<>();
                    extras.put(LogoutService.SKIP_ROUTE_SEQUENCE_CHECK, true);
                    basePresenter.mServiceManager.initiateService(LogoutService.class, extras, "LOGOUT_SERVICE");
                })
                .setNegativeButton(R.string.button_cancel, null)
                .show());
    }
    //endregion
}
