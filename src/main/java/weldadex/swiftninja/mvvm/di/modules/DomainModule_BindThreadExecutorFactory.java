/*
 * Builds a ThreadExecutor from a JobExecutor: get() first pulls a JobExecutor from its provider,
 * then passes it to DomainModule.bindThreadExecutor and returns what the module gives back. The
 * provider is asked on every get(), so whether the same JobExecutor comes back each time depends
 * on that provider.
 */
package weldadex.swiftninja.mvvm.di.modules;

import javax.inject.Provider;

import executor.JobExecutor;
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DomainModule_BindThreadExecutorFactory implements Factory<ThreadExecutor> {
  private final DomainModule module;

  private final Provider<JobExecutor> jobExecutorProvider;

  public DomainModule_BindThreadExecutorFactory(DomainModule module,
      Provider<JobExecutor> jobExecutorProvider) {
    this.module = module;
    this.jobExecutorProvider = jobExecutorProvider;
  }

  @Override
  public ThreadExecutor get() {
    return bindThreadExecutor(module, jobExecutorProvider.get());
  }

  // A null result from the module throws NullPointerException.
  public static ThreadExecutor bindThreadExecutor(DomainModule module, JobExecutor jobExecutor) {
    return Preconditions.checkNotNullFromProvides(module.bindThreadExecutor(jobExecutor));
  }

  public static DomainModule_BindThreadExecutorFactory create(DomainModule module,
      Provider<JobExecutor> jobExecutorProvider) {
    return new DomainModule_BindThreadExecutorFactory(module, jobExecutorProvider);
  }
}
