/*
 * Fills three fields of a PostalCodeSequencingActivity from Dagger providers: the view model
 * factory, the view model and the intent navigator. injectMembers asks each provider once per
 * call, in that order, and writes the results straight into the activity's fields through the
 * static helpers.
 */
package weldadex.swiftninja.mvvm.ui.groupbypostcode.views.postalcodesequencing;

import app.navigation.IntentNavigator;

import weldadex.swiftninja.mvvm.provider.ViewModelFactory;
import weldadex.swiftninja.mvvm.ui.groupbypostcode.viewmodels.PostcodeSequencingViewModel;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PostalCodeSequencingActivity_MembersInjector implements MembersInjector {
    /**
     * Each provider is held rather than its value, so every injectMembers call gets whatever
     * object the provider returns at that moment.
     */
    private final Provider viewModelFactoryProvider;
    private final Provider viewModelProvider;
    private final Provider navigatorProvider;

    public PostalCodeSequencingActivity_MembersInjector(Provider viewModelFactoryProvider, Provider viewModelProvider, Provider navigatorProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.viewModelProvider = viewModelProvider;
        this.navigatorProvider = navigatorProvider;
    }

    public static MembersInjector create(Provider viewModelFactoryProvider, Provider viewModelProvider, Provider navigatorProvider) {
        return new PostalCodeSequencingActivity_MembersInjector(viewModelFactoryProvider, viewModelProvider, navigatorProvider);
    }

    /**
     * Untyped entry required by MembersInjector; an instance of any other class fails the cast
     * with ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((PostalCodeSequencingActivity) instance);
    }

    public void injectMembers(PostalCodeSequencingActivity instance) {
        injectViewModelFactory(instance, (ViewModelFactory)this.viewModelFactoryProvider.get());
        injectViewModel(instance, (PostcodeSequencingViewModel)this.viewModelProvider.get());
        injectNavigator(instance, (IntentNavigator)this.navigatorProvider.get());
    }

    /**
     * Static, so a single field can be set without building the injector.
     */
    public static void injectViewModelFactory(PostalCodeSequencingActivity instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectViewModel(PostalCodeSequencingActivity instance, PostcodeSequencingViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    public static void injectNavigator(PostalCodeSequencingActivity instance, IntentNavigator navigator) {
        instance.navigator = navigator;
    }
}
