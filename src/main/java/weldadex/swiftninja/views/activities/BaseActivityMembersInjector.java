/*
 * Static helpers that each store one dependency into a field of a BaseActivity: a DialogExtension,
 * an IntentNavigator and an NVSharedPreferencesRepository. Each value is assigned directly,
 * without any check, so the fields must be visible to this package and a null argument leaves its
 * field null.
 */
package weldadex.swiftninja.views.activities;

import app.navigation.IntentNavigator;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.utils.DialogExtension;

import dagger.MembersInjector;

public abstract class BaseActivityMembersInjector implements MembersInjector {

    public static void injectDialogExtension(BaseActivity instance, DialogExtension dialogExtension) {
        instance.dialogExtension = dialogExtension;
    }

    public static void injectNavigator(BaseActivity instance, IntentNavigator navigator) {
        instance.navigator = navigator;
    }

    public static void injectSharedPreferences(BaseActivity instance, NVSharedPreferencesRepository sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }
}
