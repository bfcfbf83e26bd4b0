/*
 * Sets the PrefsStore on an AuthHeaderInterceptor by assigning its field directly, for field
 * injection.
 */
package app.network;

import app.prefs.PrefsStore;

import dagger.MembersInjector;

public abstract class NVRetrofitInterceptorInjector implements MembersInjector {

    public static void injectSharedPreferencesRepository(AuthHeaderInterceptor instance, PrefsStore sharedPreferencesRepository) {
        instance.sharedPreferencesRepository = sharedPreferencesRepository;
    }
}
