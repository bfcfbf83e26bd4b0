package weldadex.swiftninja.presenters.impl;

import contract.ChatContract;

import bus.EventBus;

import app.prefs.PrefsStore;

import wd.a_2;

/**
 * Sets mBus, mSharedPreferencesRepository and mInteractor directly on the presenter, so none of
 * those fields can be private or final.
 */
public final class ChatMessagePaginationPresenterImpl_MembersInjector
    implements a_2<ChatMessagePaginationPresenterImpl> {
  private final me.a_2<EventBus> mBusProvider;

  /**
   * Holds a PrefsStore, not an NVSharedPreferencesRepository, whatever the name suggests; the
   * presenter field must accept that type.
   */
  private final me.a_2<PrefsStore> mSharedPreferencesRepositoryProvider;

  private final me.a_2<ChatContract> mInteractorProvider;

  public ChatMessagePaginationPresenterImpl_MembersInjector(
      me.a_2<EventBus> mBusProvider,
      me.a_2<PrefsStore> mSharedPreferencesRepositoryProvider,
      me.a_2<ChatContract> mInteractorProvider) {
    this.mBusProvider = mBusProvider;
    this.mSharedPreferencesRepositoryProvider = mSharedPreferencesRepositoryProvider;
    this.mInteractorProvider = mInteractorProvider;
  }

  public static a_2<ChatMessagePaginationPresenterImpl> create(
      me.a_2<EventBus> mBusProvider,
      me.a_2<PrefsStore> mSharedPreferencesRepositoryProvider,
      me.a_2<ChatContract> mInteractorProvider) {
    return new ChatMessagePaginationPresenterImpl_MembersInjector(
        mBusProvider, mSharedPreferencesRepositoryProvider, mInteractorProvider);
  }

  @Override
  public void injectMembers(ChatMessagePaginationPresenterImpl instance) {
    instance.mBus = mBusProvider.get();
    instance.mSharedPreferencesRepository = mSharedPreferencesRepositoryProvider.get();
    instance.mInteractor = mInteractorProvider.get();
  }

  public static void injectMBus(
      ChatMessagePaginationPresenterImpl instance, EventBus mBus) {
    instance.mBus = mBus;
  }

  /**
   * Stores the argument as given, with no null check, replacing any earlier value.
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
