/*
 * Builds InboxMessageUseCase objects for the injection graph. It keeps providers for an inbox
 * message repository, a thread executor and a post-execution thread. Each get() resolves all three
 * and hands them to newInstance, which calls the use case constructor.
 */
package weldadex.swiftninja.mvvm.domain.usecase;

import weldadex.swiftninja.mvvm.data.repository.InboxMessageRepository;
import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread;
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class InboxMessageUseCase_Factory implements Factory<InboxMessageUseCase> {
  private final Provider<InboxMessageRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Only stores the providers; no dependency is created yet.
   */
  public InboxMessageUseCase_Factory(Provider<InboxMessageRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public InboxMessageUseCase get() {
    // Constructs a use case per call; the providers decide whether the dependencies inside it are
    // shared.
    return newInstance(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static InboxMessageUseCase_Factory create(Provider<InboxMessageRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Static alternative to the constructor for building the factory from three providers.
    return new InboxMessageUseCase_Factory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static InboxMessageUseCase newInstance(InboxMessageRepository repository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new InboxMessageUseCase(repository, threadExecutor, postExecutionThread);
  }
}
