package app.dialog;

import weldadex.swiftninja.core.utils.AppExecutors;

import dagger.MembersInjector;

public abstract class ParcelValidationDialogInjector implements MembersInjector {

    public static void injectAppExecutors(ParcelValidationDialog instance, AppExecutors appExecutors) {
        instance.appExecutors = appExecutors;
    }
}
