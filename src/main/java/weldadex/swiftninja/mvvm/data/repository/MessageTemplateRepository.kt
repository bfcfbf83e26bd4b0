package weldadex.swiftninja.mvvm.data.repository

import h7.b_2
import h7.u_2
import weldadex.swiftninja.mvvm.database.NVRoomDatabase
import weldadex.swiftninja.mvvm.domain.model.MessageTemplate
import weldadex.swiftninja.mvvm.domain.repository.IMessageTemplateRepository
import weldadex.swiftninja.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.rest.DSApi

class MessageTemplateRepository(
    private val dsApi: DSApi,
    private val roomDatabase: NVRoomDatabase,
    private val mSharedPreferencesRepository: NVSharedPreferencesRepository
) : IMessageTemplateRepository {

    /**
     * A non-success status, a null body or a body with hasError() leaves both the table and the
     * stored CS number unchanged.
     */
    private fun syncMessageTemplatesFromRemote(): b_2 {
        return b_2.g {
            try {
                val response = dsApi.getMessageTemplates().execute()

                if (response.isSuccessful && response.body() != null) {
                    if (!response.body()!!.hasError()) {
                        val messageTemplates = response.body()!!.data.messageTemplates
                        val cSNumber = response.body()!!.data.context

                        // A missing or blank number never overwrites the one already stored.
                        if (!cSNumber?.csNumber.isNullOrBlank()) {
                            mSharedPreferencesRepository.setPreference(
                                "CS_NUMBER",
                                cSNumber?.csNumber
                            )
                        }

                        // The cached templates are replaced wholesale by the server list. An empty
                        // list from the server leaves the table empty.
                        deleteAll().b(insertAll(messageTemplates)).c()
                    }
                }
            } catch (e: Exception) {
                // no-op
                // the caller will return cached data
            }

            b_2.e()
        }
    }

    override fun insert(data: MessageTemplate): b_2 {
        return b_2.g {
            roomDatabase.messageTemplateDao().insert(data)

            b_2.e()
        }
    }

    override fun delete(data: MessageTemplate): b_2 {
        return b_2.g {
            roomDatabase.messageTemplateDao().delete(data)

            b_2.e()
        }
    }

    /**
     * sync message templates if not exist then getMessageTemplate from database
     */
    override fun getMessageTemplateByProvider(
        provider: String,
        templateTypes: List<String>
    ): u_2<List<MessageTemplate>> {
        return u_2.d {
            val messageTemplates = roomDatabase.messageTemplateDao().getMessageTemplatesByProvider(provider, templateTypes)

            // Only an empty match goes to the network, so any cached row for this provider and
            // these types skips the sync.
            if (messageTemplates.isEmpty()) {
                syncMessageTemplatesFromRemote().c()
            }

            // The query is run again so that rows stored by the sync are returned. If the sync
            // failed, this is still the earlier result.
            val messageTemplatesAfterSync = roomDatabase.messageTemplateDao().getMessageTemplatesByProvider(provider, templateTypes)

            return@d u_2.n(messageTemplatesAfterSync)
        }
    }

    override fun insertAll(data: List<MessageTemplate>): b_2 {
        return b_2.g {
            roomDatabase.messageTemplateDao().insertAll(data)

            b_2.e()
        }
    }

    override fun deleteAll(): b_2 {
        return b_2.g {
            roomDatabase.messageTemplateDao().deleteAll()

            b_2.e()
        }
    }

    override fun getMessageTemplates(): u_2<List<MessageTemplate>> {
        return u_2.d {
            val messageTemplates = roomDatabase.messageTemplateDao().getAll()
            // The whole table is checked here, so a sync runs only when no template is cached at
            // all.
            if (messageTemplates.isEmpty()) {
                syncMessageTemplatesFromRemote().c()
            }

            return@d u_2.n(roomDatabase.messageTemplateDao().getAll())
        }
    }
}
