package app.dialog;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;

import dagger.MembersInjector;

public abstract class MapTourDialogMembersInjector implements MembersInjector {

    public static void injectSharedPref(MapTourDialog instance, NVSharedPreferencesRepository sharedPref) {
        instance.sharedPref = sharedPref;
    }
}
