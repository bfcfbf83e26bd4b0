package weldadex.swiftninja.mvvm.ui.groupbypostcode.views.postalcodesequencing;

import app.navigation.IntentNavigator;

import weldadex.swiftninja.mvvm.provider.ViewModelFactory;
import weldadex.swiftninja.mvvm.ui.groupbypostcode.viewmodels.PostcodeSequencingViewModel;

import wd.a_2;

/**
 * Sets the `viewModelFactory`, `viewModel` and `navigator` fields of a
 * `PostalCodeSequencingActivity`. Each value is taken from the matching constructor argument's
 * `get()` on every injection.
 */
public final class PostalCodeSequencingActivity_MembersInjector implements a_2 {
    private final me.a_2 viewModelFactoryProvider;
    private final me.a_2 viewModelProvider;
    private final me.a_2 navigatorProvider;

    public PostalCodeSequencingActivity_MembersInjector(me.a_2 viewModelFactoryProvider, me.a_2 viewModelProvider, me.a_2 navigatorProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.viewModelProvider = viewModelProvider;
        this.navigatorProvider = navigatorProvider;
    }

    public static a_2 create(me.a_2 viewModelFactoryProvider, me.a_2 viewModelProvider, me.a_2 navigatorProvider) {
        return new PostalCodeSequencingActivity_MembersInjector(viewModelFactoryProvider, viewModelProvider, navigatorProvider);
    }

    /**
     * The cast throws `ClassCastException` for anything that is not a
     * `PostalCodeSequencingActivity`.
     */
    public void injectMembers(Object instance) {
        injectMembers((PostalCodeSequencingActivity) instance);
    }

    /**
     * Each `get()` runs once per injection, in the order factory, view model, navigator. The
     * static setters below can also be called on their own to set a single field.
     */
    public void injectMembers(PostalCodeSequencingActivity instance) {
        injectViewModelFactory(instance, (ViewModelFactory)this.viewModelFactoryProvider.get());
        injectViewModel(instance, (PostcodeSequencingViewModel)this.viewModelProvider.get());
        injectNavigator(instance, (IntentNavigator)this.navigatorProvider.get());
    }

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
