package weldadex.swiftninja.mvvm.domain.usecase;

import weldadex.swiftninja.mvvm.data.repository.ChatRepository;
import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread;
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor;

import x8.a;

/**
 * Builds GetChatUseCase; it takes the same ChatRepository type as GetChatsUseCase_Factory.
 */
public final class GetChatUseCase_Factory implements a {
  private final a<ChatRepository> repositoryProvider;

  private final a<ThreadExecutor> threadExecutorProvider;

  private final a<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Stores the providers only; nothing is resolved until get() is called.
   */
  public GetChatUseCase_Factory(
      a<ChatRepository> repositoryProvider,
      a<ThreadExecutor> threadExecutorProvider,
      a<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Every call constructs a new use case; this factory keeps no instance between calls.
   */
  @Override
  public GetChatUseCase get() {
    return newInstance(
        repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GetChatUseCase_Factory create(
      a<ChatRepository> repositoryProvider,
      a<ThreadExecutor> threadExecutorProvider,
      a<PostExecutionThread> postExecutionThreadProvider) {
    return new GetChatUseCase_Factory(
        repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Parameter order must match the GetChatUseCase constructor.
   */
  public static GetChatUseCase newInstance(
      ChatRepository repository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetChatUseCase(repository, threadExecutor, postExecutionThread);
  }
}
