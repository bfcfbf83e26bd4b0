package weldadex.swiftninja.mvvm.base;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import javax.inject.Inject;

import dagger.android.AndroidInjection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.core.utils.MixPanelHelper;

/**
 * Base of the MVVM screens: dagger.android injects the screen, then the screen builds its
 * binding, its view model and the observers of that view model, in that order.
 */
public abstract class BaseActivity extends weldadex.swiftninja.views.activities.BaseActivity {

    @Inject
    public AnalyticsHelper analyticsHelper;

    public MixPanelHelper mixPanelHelper;

    private Snackbar customToast;

    /**
     * Inflates the screen's binding and sets it as the content. Compose screens set their content
     * themselves and leave the three steps empty.
     */
    public void initViewBinding() {
    }

    public void initializeViewModel() {
    }

    public void observeViewModel() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        initViewBinding();
        initializeViewModel();
        observeViewModel();
    }

    /**
     * Shows a short message above bottomAnchor with an undo action. When it goes away without the
     * undo, showingDismissAction runs, so the change is kept.
     */
    public void showCustomToast(View root, View bottomAnchor, String message, String actionText,
                                Function0<Unit> undoAction, Function0<Unit> showingDismissAction) {
        dismissCustomToast();
        customToast = Snackbar.make(root, message, (int) BaseActivityKtKt.UNDO_MOVED_WP_TOAST_DURATION)
                .setAnchorView(bottomAnchor)
                .setAction(actionText, v -> undoAction.invoke())
                .addCallback(new BaseTransientBottomBar.BaseCallback<Snackbar>() {
                    @Override
                    public void onDismissed(Snackbar snackbar, int event) {
                        if (event != DISMISS_EVENT_ACTION) {
                            showingDismissAction.invoke();
                        }
                    }
                });
        customToast.show();
    }

    public void dismissCustomToast() {
        if (customToast != null && customToast.isShown()) {
            customToast.dismiss();
        }
    }
}
