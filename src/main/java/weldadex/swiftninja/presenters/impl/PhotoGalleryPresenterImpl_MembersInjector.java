/*
 * Sets the three injectable fields of a PhotoGalleryPresenterImpl: the interactor, the photo POD
 * repository and the shared preferences repository. The constructor and create only keep the
 * providers. injectMembers asks each provider once per call, interactor first, and hands each
 * value to a static setter that writes the field directly. The setters are public and static, so a
 * factory can fill one field without building this injector.
 */
package weldadex.swiftninja.presenters.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.PhotoPodRepository;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.interactors.impl.PhotoGalleryInteractorImpl;

public final class PhotoGalleryPresenterImpl_MembersInjector
    implements MembersInjector<PhotoGalleryPresenterImpl> {
  private final Provider<PhotoGalleryInteractorImpl> mInteractorProvider;

  private final Provider<PhotoPodRepository> photoPodRepositoryProvider;

  private final Provider<NVSharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  /**
   * Stores the providers without calling them, so creating the injector has no side effects on the
   * dependency graph.
   */
  public PhotoGalleryPresenterImpl_MembersInjector(
      Provider<PhotoGalleryInteractorImpl> mInteractorProvider,
      Provider<PhotoPodRepository> photoPodRepositoryProvider,
      Provider<NVSharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    this.mInteractorProvider = mInteractorProvider;
    this.photoPodRepositoryProvider = photoPodRepositoryProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
  }

  public static MembersInjector<PhotoGalleryPresenterImpl> create(
      Provider<PhotoGalleryInteractorImpl> mInteractorProvider,
      Provider<PhotoPodRepository> photoPodRepositoryProvider,
      Provider<NVSharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    return new PhotoGalleryPresenterImpl_MembersInjector(
        mInteractorProvider,
        photoPodRepositoryProvider,
        sharedPreferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(PhotoGalleryPresenterImpl instance) {
    // The gets run in this order. A provider that throws leaves the fields after it at their
    // previous values, while those before it are already assigned.
    injectMInteractor(instance, mInteractorProvider.get());
    injectPhotoPodRepository(instance, photoPodRepositoryProvider.get());
    injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
  }

  public static void injectMInteractor(
      PhotoGalleryPresenterImpl instance, PhotoGalleryInteractorImpl mInteractor) {
    instance.mInteractor = mInteractor;
  }

  public static void injectPhotoPodRepository(
      PhotoGalleryPresenterImpl instance, PhotoPodRepository photoPodRepository) {
    instance.photoPodRepository = photoPodRepository;
  }

  /**
   * Plain assignment with no check, so a null repository is stored and a null instance throws
   * NullPointerException.
   */
  public static void injectSharedPreferencesRepository(
      PhotoGalleryPresenterImpl instance,
      NVSharedPreferencesRepository sharedPreferencesRepository) {
    instance.sharedPreferencesRepository = sharedPreferencesRepository;
  }
}
