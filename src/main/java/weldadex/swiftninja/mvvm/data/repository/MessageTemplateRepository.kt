/*
 * Serves message templates from the local Room table and fills it from the server only when a
 * query comes back empty. Reads are deferred and check the table first. On an empty result they
 * block on syncMessageTemplatesFromRemote, then query again and emit that second result. The sync
 * replaces the whole table and can also store the response context's csNumber under the CS_NUMBER
 * preference. Any failure during the sync is swallowed, so callers get whatever the table holds.
 */
package weldadex.swiftninja.mvvm.data.repository

import io.reactivex.Completable
import io.reactivex.Single
import weldadex.swiftninja.mvvm.database.NVRoomDatabase
import weldadex.swiftninja.mvvm.domain.model.MessageTemplate
import weldadex.swiftninja.mvvm.domain.repository.IMessageTemplateRepository
import weldadex.swiftninja.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.rest.DSApi

class MessageTemplateRepository(
    private val dsApi: DSApi,
    private val roomDatabase: NVRoomDatabase,
    private val mSharedPreferencesRepository: NVSharedPreferencesRepository
) : IMessageTemplateRepository {

    private fun syncMessageTemplatesFromRemote(): Completable {
        return Completable.defer {
            try {
                val response = dsApi.getMessageTemplates().execute()

                if (response.isSuccessful && response.body() != null) {
                    if (!response.body()!!.hasError()) {
                        val messageTemplates = response.body()!!.data.messageTemplates
                        val cSNumber = response.body()!!.data.context

                        // A blank or missing csNumber leaves any previously stored CS_NUMBER value
                        // untouched.
                        if (!cSNumber?.csNumber.isNullOrBlank()) {
                            mSharedPreferencesRepository.setPreference(
                                "CS_NUMBER",
                                cSNumber?.csNumber
                            )
                        }

                        // Every template is cleared before the new list is inserted, so the
                        // templates of all providers are replaced, not just the ones being
                        // queried; blockingAwait keeps both steps inside the deferred sync.
                        deleteAll().andThen(insertAll(messageTemplates)).blockingAwait()
                    }
                }
            } catch (e: Exception) {
                // no-op
                // the caller will return cached data
            }

            Completable.complete()
        }
    }

    override fun insert(data: MessageTemplate): Completable {
        return Completable.defer {
            roomDatabase.messageTemplateDao().insert(data)

            Completable.complete()
        }
    }

    override fun delete(data: MessageTemplate): Completable {
        return Completable.defer {
            roomDatabase.messageTemplateDao().delete(data)

            Completable.complete()
        }
    }

    /**
     * sync message templates if not exist then getMessageTemplate from database
     */
    override fun getMessageTemplateByProvider(
        provider: String,
        templateTypes: List<String>
    ): Single<List<MessageTemplate>> {
        return Single.defer {
            val messageTemplates = roomDatabase.messageTemplateDao().getMessageTemplatesByProvider(provider, templateTypes)

            // An empty result may mean nothing is cached or that no templates exist for this
            // provider and these types; either way the sync runs, so such a query reaches the
            // server on every call.
            if (messageTemplates.isEmpty()) {
                syncMessageTemplatesFromRemote().blockingAwait()
            }

            // If the sync failed or brought nothing matching, this second query is still empty and
            // is emitted as an empty list rather than an error.
            val messageTemplatesAfterSync = roomDatabase.messageTemplateDao().getMessageTemplatesByProvider(provider, templateTypes)

            return@defer Single.just(messageTemplatesAfterSync)
        }
    }

    override fun insertAll(data: List<MessageTemplate>): Completable {
        return Completable.defer {
            roomDatabase.messageTemplateDao().insertAll(data)

            Completable.complete()
        }
    }

    override fun deleteAll(): Completable {
        return Completable.defer {
            roomDatabase.messageTemplateDao().deleteAll()

            Completable.complete()
        }
    }

    override fun getMessageTemplates(): Single<List<MessageTemplate>> {
        return Single.defer {
            val messageTemplates = roomDatabase.messageTemplateDao().getAll()
            if (messageTemplates.isEmpty()) {
                syncMessageTemplatesFromRemote().blockingAwait()
            }

            return@defer Single.just(roomDatabase.messageTemplateDao().getAll())
        }
    }
}
