/*
 * Sets the injectable fields of an EditSequenceActivity from three Dagger providers. injectMembers
 * resolves the dialog extension and the analytics helper and hands them to the two base-activity
 * injectors. It then resolves the view-model factory and assigns it through this class's own
 * setter. The static create method builds the injector, and injectViewModelFactory can also be
 * called alone to set that one field.
 */
package weldadex.swiftninja.mvvm.ui.editsequence;

import dagger.MembersInjector;
import javax.inject.Provider;

import weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector;
import weldadex.swiftninja.mvvm.provider.ViewModelFactory;
import weldadex.swiftninja.core.utils.MixPanelHelper;
import weldadex.swiftninja.utils.DialogExtension;
import weldadex.swiftninja.views.activities.BaseActivityMembersInjector;

public final class EditSequenceActivity_MembersInjector implements MembersInjector<EditSequenceActivity> {
  private final Provider<DialogExtension> dialogExtensionProvider;

  private final Provider<MixPanelHelper> mixPanelHelperProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public EditSequenceActivity_MembersInjector(Provider<DialogExtension> dialogExtensionProvider,
      Provider<MixPanelHelper> mixPanelHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.dialogExtensionProvider = dialogExtensionProvider;
    this.mixPanelHelperProvider = mixPanelHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EditSequenceActivity> create(
      Provider<DialogExtension> dialogExtensionProvider,
      Provider<MixPanelHelper> mixPanelHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new EditSequenceActivity_MembersInjector(dialogExtensionProvider, mixPanelHelperProvider, viewModelFactoryProvider);
  }

  /**
   * The three assignments run in order, with one get() per provider. An exception from a later
   * provider leaves the earlier fields already set.
   */
  @Override
  public void injectMembers(EditSequenceActivity instance) {
    BaseActivityMembersInjector.injectDialogExtension(instance, dialogExtensionProvider.get());
    BaseActivity_MembersInjector.injectMixPanelHelper(instance, mixPanelHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * It assigns the field directly rather than through a method, so the field must be visible from
   * this package.
   */
  public static void injectViewModelFactory(EditSequenceActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
