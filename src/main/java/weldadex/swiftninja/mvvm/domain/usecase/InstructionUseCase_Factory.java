/*
 * Supplies InstructionUseCase instances from two providers, one for PaySchemeRepositoryImpl and
 * one for an EarningTransformerID. get() resolves both and passes them through newInstance, so
 * each call returns a new use case.
 */
package weldadex.swiftninja.mvvm.domain.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.PaySchemeRepositoryImpl;
import weldadex.swiftninja.mvvm.ui.myearning.transformer.EarningTransformerID;


public final class InstructionUseCase_Factory implements Factory<InstructionUseCase> {
  /**
   * Typed to the implementation class, so whatever binds it must produce a PaySchemeRepositoryImpl
   * or a subclass.
   */
  private final Provider<PaySchemeRepositoryImpl> paySchemeProvider;

  private final Provider<EarningTransformerID> earningTransformerIDProvider;

  public InstructionUseCase_Factory(Provider<PaySchemeRepositoryImpl> paySchemeProvider,
      Provider<EarningTransformerID> earningTransformerIDProvider) {
    this.paySchemeProvider = paySchemeProvider;
    this.earningTransformerIDProvider = earningTransformerIDProvider;
  }

  public static InstructionUseCase_Factory create(
      Provider<PaySchemeRepositoryImpl> paySchemeProvider,
      Provider<EarningTransformerID> earningTransformerIDProvider) {
    return new InstructionUseCase_Factory(paySchemeProvider, earningTransformerIDProvider);
  }

  /**
   * The transformer argument is named transformerID here while the field is
   * earningTransformerIDProvider. Only position matters, with the repository first.
   */
  public static InstructionUseCase newInstance(PaySchemeRepositoryImpl paySchemeRepository,
      EarningTransformerID transformerID) {
    return new InstructionUseCase(paySchemeRepository, transformerID);
  }

  @Override
  public InstructionUseCase get() {
    return newInstance(paySchemeProvider.get(), earningTransformerIDProvider.get());
  }
}
