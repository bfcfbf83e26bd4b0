/*
 * Creates a PhotoGalleryInteractorImpl from a waypoint-photos use case and a job repository,
 * calling both providers afresh on each get(); the constructor wires the result completely, with
 * no member injection step.
 */
package weldadex.swiftninja.interactors.impl;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.JobRepository;
import weldadex.swiftninja.core.mvvm.domain.usecase.GetWaypointPhotosUseCase;


public final class PhotoGalleryInteractorImpl_Factory implements Factory {
  private final Provider getWaypointPhotosUseCaseProvider;

  private final Provider jobRepositoryProvider;

  /**
   * Both parameters have the same raw type, so swapping them compiles and fails only at the casts
   * in get().
   */
  public PhotoGalleryInteractorImpl_Factory(Provider getWaypointPhotosUseCaseProvider,
      Provider jobRepositoryProvider) {
    this.getWaypointPhotosUseCaseProvider = getWaypointPhotosUseCaseProvider;
    this.jobRepositoryProvider = jobRepositoryProvider;
  }

  public static PhotoGalleryInteractorImpl_Factory create(
      Provider getWaypointPhotosUseCaseProvider, Provider jobRepositoryProvider) {
    return new PhotoGalleryInteractorImpl_Factory(getWaypointPhotosUseCaseProvider, jobRepositoryProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build an instance without going through
   * providers.
   */
  public static PhotoGalleryInteractorImpl newInstance(
      GetWaypointPhotosUseCase getWaypointPhotosUseCase, JobRepository jobRepository) {
    return new PhotoGalleryInteractorImpl(getWaypointPhotosUseCase, jobRepository);
  }

  @Override
  public PhotoGalleryInteractorImpl get() {
    return newInstance((GetWaypointPhotosUseCase) getWaypointPhotosUseCaseProvider.get(), (JobRepository) jobRepositoryProvider.get());
  }
}
