/*
 * Supplies HandoversUseCase instances. Like the single-handover factory, it needs a handover
 * repository, a thread executor and a post-execution thread. The providers for these are captured
 * at construction and resolved inside get(), which delegates to newInstance.
 */
package weldadex.swiftninja.mvvm.domain.usecase;

import weldadex.swiftninja.mvvm.data.repository.HandoverRepository;
import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread;
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HandoversUseCase_Factory implements Factory<HandoversUseCase> {
  /**
   * Resolved on every get(), so the factory holds no repository instance of its own.
   */
  private final Provider<HandoverRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public HandoversUseCase_Factory(Provider<HandoverRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public HandoversUseCase get() {
    // Evaluation order is repository, thread executor, then post-execution thread, and each call
    // builds a separate use case.
    return newInstance(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static HandoversUseCase_Factory create(Provider<HandoverRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new HandoversUseCase_Factory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static HandoversUseCase newInstance(HandoverRepository repository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    // Static, so code outside the factory can build the use case without providers.
    return new HandoversUseCase(repository, threadExecutor, postExecutionThread);
  }
}
