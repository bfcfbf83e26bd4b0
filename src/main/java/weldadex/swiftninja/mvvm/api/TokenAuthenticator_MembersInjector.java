/*
 * Fills the mSharedPreferences field of a TokenAuthenticator for Dagger. injectMembers pulls one
 * NVSharedPreferencesRepository from the stored provider and passes it to the static setter, which
 * assigns the field directly, so the field cannot be private.
 */
package weldadex.swiftninja.mvvm.api;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TokenAuthenticator_MembersInjector implements MembersInjector<TokenAuthenticator> {
    private final Provider<NVSharedPreferencesRepository> mSharedPreferencesProvider;

    public TokenAuthenticator_MembersInjector(
            Provider<NVSharedPreferencesRepository> mSharedPreferencesProvider) {
        this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    }

    public static MembersInjector<TokenAuthenticator> create(
            Provider<NVSharedPreferencesRepository> mSharedPreferencesProvider) {
        return new TokenAuthenticator_MembersInjector(mSharedPreferencesProvider);
    }

    /**
     * Assigns without checks: a null instance throws NullPointerException, and a null repository
     * is stored as given.
     */
    public static void injectMSharedPreferences(TokenAuthenticator instance,
            NVSharedPreferencesRepository mSharedPreferences) {
        instance.mSharedPreferences = mSharedPreferences;
    }

    @Override
    public void injectMembers(TokenAuthenticator instance) {
        injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    }
}
