/*
 * Supplies GetChatUseCase objects built from a ChatRepository plus the thread executor and
 * post-execution thread. Providers go in at construction or through create and are only read when
 * get runs; get then delegates to newInstance, which calls the constructor. Every get yields a new
 * object, since nothing is cached.
 */
package weldadex.swiftninja.mvvm.domain.usecase;

import weldadex.swiftninja.mvvm.data.repository.ChatRepository;
import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread;
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetChatUseCase_Factory implements Factory {
  private final Provider<ChatRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetChatUseCase_Factory(
      Provider<ChatRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetChatUseCase get() {
    // Resolution happens at call time, so each get picks up whatever the three providers hand out
    // at that moment.
    return newInstance(
        repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GetChatUseCase_Factory create(
      Provider<ChatRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetChatUseCase_Factory(
        repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * The static constructor path passes its arguments straight through without checks.
   */
  public static GetChatUseCase newInstance(
      ChatRepository repository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetChatUseCase(repository, threadExecutor, postExecutionThread);
  }
}
