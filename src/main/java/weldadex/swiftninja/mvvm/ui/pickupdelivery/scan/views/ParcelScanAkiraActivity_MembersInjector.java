/*
 * Fills the injectable fields of a ParcelScanAkiraActivity from seven providers kept since
 * construction. Each injectMembers call reads every provider once. It first writes the inherited
 * fields (dialog extension, navigator, shared preferences, analytics helper) through the
 * base-activity injectors. It then sets the view model and the delivery and pickup scan components
 * through this class's static setters. Those setters assign the activity's fields directly, so the
 * fields must stay visible to this package, and each setter can also be called on its own to set a
 * single field.
 */
package weldadex.swiftninja.mvvm.ui.pickupdelivery.scan.views;

import app.navigation.IntentNavigator;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.mvvm.base.BaseActivity_MembersInjector;
import weldadex.swiftninja.mvvm.ui.pickupdelivery.scan.ParcelScanAkiraViewModel;
import weldadex.swiftninja.utils.DialogExtension;
import weldadex.swiftninja.views.activities.BaseActivityMembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ParcelScanAkiraActivity_MembersInjector implements MembersInjector {
  private final Provider dialogExtensionProvider;

  private final Provider navigatorProvider;

  private final Provider sharedPreferencesProvider;

  private final Provider analyticsHelperProvider;

  private final Provider viewModelProvider;

  private final Provider deliveryScanComponentProvider;

  private final Provider pickupScanComponentProvider;

  /**
   * Only stores the providers and calls none of them; no dependency is resolved until
   * injectMembers runs.
   */
  public ParcelScanAkiraActivity_MembersInjector(Provider dialogExtensionProvider,
      Provider navigatorProvider, Provider sharedPreferencesProvider,
      Provider analyticsHelperProvider, Provider viewModelProvider,
      Provider deliveryScanComponentProvider, Provider pickupScanComponentProvider) {
    this.dialogExtensionProvider = dialogExtensionProvider;
    this.navigatorProvider = navigatorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.viewModelProvider = viewModelProvider;
    this.deliveryScanComponentProvider = deliveryScanComponentProvider;
    this.pickupScanComponentProvider = pickupScanComponentProvider;
  }

  public static MembersInjector create(Provider dialogExtensionProvider,
      Provider navigatorProvider, Provider sharedPreferencesProvider,
      Provider analyticsHelperProvider, Provider viewModelProvider,
      Provider deliveryScanComponentProvider, Provider pickupScanComponentProvider) {
    return new ParcelScanAkiraActivity_MembersInjector(dialogExtensionProvider, navigatorProvider, sharedPreferencesProvider, analyticsHelperProvider, viewModelProvider, deliveryScanComponentProvider, pickupScanComponentProvider);
  }

  /**
   * Overwrites the field with no null check, so passing null leaves the activity without a
   * delivery scan component.
   */
  public static void injectDeliveryScanComponent(ParcelScanAkiraActivity instance,
      DeliveryScanComponent deliveryScanComponent) {
    instance.deliveryScanComponent = deliveryScanComponent;
  }

  public static void injectPickupScanComponent(ParcelScanAkiraActivity instance,
      PickupScanComponent pickupScanComponent) {
    instance.pickupScanComponent = pickupScanComponent;
  }

  public static void injectViewModel(ParcelScanAkiraActivity instance,
      ParcelScanAkiraViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @Override
  public void injectMembers(Object instance) {
    // Bridges the untyped MembersInjector contract to the typed overload; any object that is not a
    // ParcelScanAkiraActivity makes this cast throw ClassCastException.
    injectMembers((ParcelScanAkiraActivity) instance);
  }

  public void injectMembers(ParcelScanAkiraActivity instance) {
    // Inherited fields go in first, so the base-activity dependencies are already on the instance
    // before the view model and scan components are set.
    BaseActivityMembersInjector.injectDialogExtension(instance, (DialogExtension) dialogExtensionProvider.get());
    BaseActivityMembersInjector.injectNavigator(instance, (IntentNavigator) navigatorProvider.get());
    BaseActivityMembersInjector.injectSharedPreferences(instance, (NVSharedPreferencesRepository) sharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) analyticsHelperProvider.get());
    injectViewModel(instance, (ParcelScanAkiraViewModel) viewModelProvider.get());
    // Both component providers are asked again on each injection, so whether the activity gets a
    // shared or a fresh component depends on how those providers are bound.
    injectDeliveryScanComponent(instance, (DeliveryScanComponent) deliveryScanComponentProvider.get());
    injectPickupScanComponent(instance, (PickupScanComponent) pickupScanComponentProvider.get());
  }
}
