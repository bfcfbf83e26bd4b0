/*
 * Exposes chat message reads and writes from the repository as Rx Single and Completable values,
 * and provides three execute helpers that run them. Callers first get a stream from one of the
 * repository wrappers, which only build it, then pass it with an observer to the matching helper.
 * Each helper subscribes on a scheduler built from the thread executor and delivers results on the
 * post-execution scheduler. Each subscription is then registered through the base class's
 * addDisposable. buildUseCaseObservable serves the base class's path keyed by a message id.
 */
package weldadex.swiftninja.mvvm.domain.usecase

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import weldadex.swiftninja.mvvm.data.repository.ChatMessageRepository
import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor
import weldadex.swiftninja.mvvm.domain.model.ChatMessage
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleUseCase

class GetChatMessageUseCase(
	private val repository: ChatMessageRepository,
	private val threadExecutor: ThreadExecutor,
	private val postExecutionThread: PostExecutionThread
) : SingleUseCase<Long, ChatMessage>(threadExecutor, postExecutionThread) {

	fun executeListSingle(single: Single<List<ChatMessage>?>, observer: DisposableSingleObserver<List<ChatMessage>?>) {
		// subscribeOn moves the subscription, and so the repository work, onto the executor's
		// threads; observeOn then delivers emissions on the post-execution scheduler, where the
		// observer runs.
		val upstream: Single<List<ChatMessage>?> = single.subscribeOn(Schedulers.from(threadExecutor))
		.observeOn(postExecutionThread.scheduler)
		// subscribeWith returns the observer itself, which is a Disposable, so it can go straight
		// to addDisposable.
		addDisposable(upstream.subscribeWith(observer))
	}

	fun executeSingle(single: Single<ChatMessage>, observer: DisposableSingleObserver<ChatMessage>) {
		val upstream: Single<ChatMessage> = single.subscribeOn(Schedulers.from(threadExecutor))
		.observeOn(postExecutionThread.scheduler)
		addDisposable(upstream.subscribeWith(observer))
	}

	/**
	 * Used for insert, update and deleteAll, which signal only completion or an error.
	 */
	fun executeCompletable(completable: Completable, observer: DisposableCompletableObserver) {
		val upstream: Completable = completable.subscribeOn(Schedulers.from(threadExecutor))
			.observeOn(postExecutionThread.scheduler)
		addDisposable(upstream.subscribeWith(observer))
	}

	fun get(id: Long): Single<ChatMessage> = repository.get(id)

	fun get(ids: List<Long>): Single<List<ChatMessage>> = repository.get(ids)

	/**
	 * Unlike get(ids), the list may be null, which matches the type that executeListSingle
	 * accepts.
	 */
	fun getMessageByParticipantChatIds(ids: Set<Long>, chatId: Long): Single<List<ChatMessage>?> = repository.getMessagesByParticipantChatIds(ids, chatId)

	fun insert(chatMessage: ChatMessage): Completable = repository.insert(chatMessage)

	fun insertAll(chatMessages: List<ChatMessage>): Completable = repository.insertAll(chatMessages)

	fun update(chatMessage: ChatMessage): Completable = repository.update(chatMessage)

	fun deleteAll(): Completable = repository.deleteAll()

	public override fun buildUseCaseObservable(id: Long?): Single<ChatMessage> {
		// A null id gives a Single that fails on subscription instead of throwing here, so the
		// error reaches the observer's onError.
		return if (id != null) repository.get(id) else Single.error(NullPointerException("Null chat message id was passed in"))
	}
}
