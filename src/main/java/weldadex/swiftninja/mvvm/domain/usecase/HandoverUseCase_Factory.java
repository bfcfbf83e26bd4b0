/*
 * Constructs HandoverUseCase from a handover repository plus the two execution-thread objects. The
 * three providers are held as final fields. get() resolves them afresh on each call and forwards
 * them to newInstance.
 */
package weldadex.swiftninja.mvvm.domain.usecase;

import weldadex.swiftninja.mvvm.data.repository.HandoverRepository;
import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread;
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HandoverUseCase_Factory implements Factory<HandoverUseCase> {
  /**
   * HandoversUseCase_Factory asks for the same repository type, so both use cases depend on the
   * same binding.
   */
  private final Provider<HandoverRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public HandoverUseCase_Factory(Provider<HandoverRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public HandoverUseCase get() {
    // Returns a newly constructed use case every time it is called.
    return newInstance(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static HandoverUseCase_Factory create(Provider<HandoverRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Equivalent to calling the public constructor directly.
    return new HandoverUseCase_Factory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static HandoverUseCase newInstance(HandoverRepository repository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    // The three arguments keep the same positions as in get(), so reordering one requires changing
    // both.
    return new HandoverUseCase(repository, threadExecutor, postExecutionThread);
  }
}
