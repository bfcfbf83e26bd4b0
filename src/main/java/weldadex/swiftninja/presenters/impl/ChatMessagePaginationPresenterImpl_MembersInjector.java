/*
 * Sets the bus, preferences store and chat interactor on a ChatMessagePaginationPresenterImpl.
 * Provider references are kept from construction, and each injectMembers call asks every one of
 * them for a value. The three static inject methods let a caller assign one field directly. All of
 * them write the target's fields directly, so those fields must stay visible within this package.
 */
package weldadex.swiftninja.presenters.impl;

import contract.ChatContract;

import weldadex.swiftninja.mvvm.bus.RxBus;

import app.prefs.PrefsStore;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ChatMessagePaginationPresenterImpl_MembersInjector
    implements MembersInjector<ChatMessagePaginationPresenterImpl> {
  private final Provider<RxBus> mBusProvider;

  private final Provider<PrefsStore> mSharedPreferencesRepositoryProvider;

  private final Provider<ChatContract> mInteractorProvider;

  public ChatMessagePaginationPresenterImpl_MembersInjector(
      Provider<RxBus> mBusProvider,
      Provider<PrefsStore> mSharedPreferencesRepositoryProvider,
      Provider<ChatContract> mInteractorProvider) {
    this.mBusProvider = mBusProvider;
    this.mSharedPreferencesRepositoryProvider = mSharedPreferencesRepositoryProvider;
    this.mInteractorProvider = mInteractorProvider;
  }

  /**
   * Static factory that returns the same injector the constructor builds; argument order must
   * match the field order below.
   */
  public static MembersInjector<ChatMessagePaginationPresenterImpl> create(
      Provider<RxBus> mBusProvider,
      Provider<PrefsStore> mSharedPreferencesRepositoryProvider,
      Provider<ChatContract> mInteractorProvider) {
    return new ChatMessagePaginationPresenterImpl_MembersInjector(
        mBusProvider, mSharedPreferencesRepositoryProvider, mInteractorProvider);
  }

  /**
   * Assigns mBus, then mSharedPreferencesRepository, then mInteractor, calling each Provider's get
   * once per call, so injecting the same presenter twice replaces all three fields.
   */
  @Override
  public void injectMembers(ChatMessagePaginationPresenterImpl instance) {
    instance.mBus = mBusProvider.get();
    instance.mSharedPreferencesRepository = mSharedPreferencesRepositoryProvider.get();
    instance.mInteractor = mInteractorProvider.get();
  }

  public static void injectMBus(
      ChatMessagePaginationPresenterImpl instance, RxBus mBus) {
    instance.mBus = mBus;
  }

  /**
   * Stores the given PrefsStore in mSharedPreferencesRepository without touching the other two
   * fields.
   */
  public static void injectMSharedPreferencesRepository(
      ChatMessagePaginationPresenterImpl instance,
      PrefsStore mSharedPreferencesRepository) {
    instance.mSharedPreferencesRepository = mSharedPreferencesRepository;
  }

  public static void injectMInteractor(
      ChatMessagePaginationPresenterImpl instance, ChatContract mInteractor) {
    instance.mInteractor = mInteractor;
  }
}
