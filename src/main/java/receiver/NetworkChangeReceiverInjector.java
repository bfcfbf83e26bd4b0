/*
 * Dagger member injection for NetworkChangeReceiver: each static method writes one dependency
 * straight into the receiver's field.
 */
package receiver;

import app.prefs.PrefsStore;
import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.receiver.NetworkChangeReceiver;

import dagger.MembersInjector;

public abstract class NetworkChangeReceiverInjector implements MembersInjector {

    public static void injectBus(NetworkChangeReceiver instance, RxBus bus) {
        // A null instance throws NullPointerException, while a null bus is stored as it is.
        instance.bus = bus;
    }

    public static void injectSharedPreferencesRepository(NetworkChangeReceiver instance, PrefsStore mSharedPreferencesRepository) {
        instance.mSharedPreferencesRepository = mSharedPreferencesRepository;
    }
}
