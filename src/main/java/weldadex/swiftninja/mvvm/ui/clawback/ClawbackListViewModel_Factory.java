/*
 * Produces ClawbackListViewModel instances from one ClawbackUseCase provider. get resolves the use
 * case and passes it to newInstance, which calls the view model constructor.
 */
package weldadex.swiftninja.mvvm.ui.clawback;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.mvvm.domain.usecase.ClawbackUseCase;


public final class ClawbackListViewModel_Factory implements Factory<ClawbackListViewModel> {
  private final Provider<ClawbackUseCase> clawbackUseCaseProvider;

  public ClawbackListViewModel_Factory(Provider<ClawbackUseCase> clawbackUseCaseProvider) {
    this.clawbackUseCaseProvider = clawbackUseCaseProvider;
  }

  public static ClawbackListViewModel_Factory create(
      Provider<ClawbackUseCase> clawbackUseCaseProvider) {
    return new ClawbackListViewModel_Factory(clawbackUseCaseProvider);
  }

  public static ClawbackListViewModel newInstance(ClawbackUseCase clawbackUseCase) {
    return new ClawbackListViewModel(clawbackUseCase);
  }

  @Override
  public ClawbackListViewModel get() {
    return newInstance(clawbackUseCaseProvider.get());
  }
}
