/*
 * Serves message templates from a local store, choosing on each call between an ObjectBox box and
 * a Room DAO by the OBJECT_BOX feature flag kept in shared preferences. The two read methods query
 * the chosen store first. Only when that comes back empty do they fetch the full list from the
 * remote API, wipe the store through deleteAll, write the new list through insertAll and query
 * again. Each write method reads the flag again, so a sync lands in whichever store the flag
 * selects at that moment.
 */
package weldadex.swiftninja.core.mvvm.data.repository

import logging.AppLogger
import app.config.FeatureFlag
import io.objectbox.BoxStore
import io.objectbox.query.QueryBuilder
import weldadex.swiftninja.core.api.model.response.MessageTemplatesResponse
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase
import weldadex.swiftninja.core.mvvm.domain.model.MessageTemplate
import weldadex.swiftninja.core.mvvm.domain.model.MessageTemplate_
import weldadex.swiftninja.core.mvvm.domain.repository.IMessageTemplateRepository
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.rest.DSApi
import weldadex.swiftninja.core.utils.ConfigExt

/**
 * Holds no state of its own; every call goes through the injected stores, API and preferences.
 */
class MessageTemplateRepository(
    private val dsApi: DSApi,
    private val roomDatabase: NVRoomDatabase,
    private val boxStore: BoxStore ,
    private val mSharedPreferencesRepository: NVSharedPreferencesRepository
) :
    IMessageTemplateRepository {

    override suspend fun getMessageTemplateByProvider(
        provider: String,
        templateTypes: List<String>
    ): List<MessageTemplate> {
        // An empty result triggers a full sync. For example, if provider "X" with types ["A","B"]
        // has no rows and the remote list has none either, the method returns an empty list and
        // every later call syncs again.
        if (ConfigExt.isFeatureEnabled(mSharedPreferencesRepository, FeatureFlag.OBJECT_BOX)) {
            val messages = templates(provider, templateTypes)
            if (messages.isNotEmpty()) {
                return messages
            }
            syncMessageTemplatesFromRemote()
            return templates(provider, templateTypes)
        } else {
            // The DAO query runs twice: once to test for emptiness and once for the returned
            // value.
            if (roomDatabase.messageTemplateDao()
                    .getMessageTemplatesByProvider(provider, templateTypes)
                    .isEmpty()
            ) {
                syncMessageTemplatesFromRemote()
            }
            return roomDatabase.messageTemplateDao()
                .getMessageTemplatesByProvider(provider, templateTypes)
        }
    }

    override suspend fun getMessageTemplates(): List<MessageTemplate> {
        if (ConfigExt.isFeatureEnabled(mSharedPreferencesRepository, FeatureFlag.OBJECT_BOX)) {
            // Loads every stored template into memory just to check whether the box is empty.
            val messageTemplates = boxStore.boxFor(MessageTemplate::class.java).all
            if (messageTemplates.isEmpty()) {
                syncMessageTemplatesFromRemote()
                return boxStore.boxFor(MessageTemplate::class.java).all
            }
            return messageTemplates
        } else {
            // As with the provider lookup, getAll runs a second time after the check, whether or
            // not a sync happened.
            if (roomDatabase.messageTemplateDao().getAll().isEmpty()) {
                syncMessageTemplatesFromRemote()
            }
            return roomDatabase.messageTemplateDao().getAll()
        }
    }

    override suspend fun insert(data: MessageTemplate) {
        if (ConfigExt.isFeatureEnabled(mSharedPreferencesRepository, FeatureFlag.OBJECT_BOX)) {
            // ObjectBox put inserts when the object's id is zero and otherwise overwrites the row
            // with that id.
            boxStore.boxFor(MessageTemplate::class.java).put(data)
        } else {
            roomDatabase.messageTemplateDao().insert(data)
        }

    }

    override suspend fun insertAll(data: List<MessageTemplate>) {
        if (ConfigExt.isFeatureEnabled(mSharedPreferencesRepository, FeatureFlag.OBJECT_BOX)) {
            boxStore.boxFor(MessageTemplate::class.java).put(data)
        } else {
            roomDatabase.messageTemplateDao().insertAll(data)
        }
    }

    override suspend fun delete(data: MessageTemplate) {
        if (ConfigExt.isFeatureEnabled(mSharedPreferencesRepository, FeatureFlag.OBJECT_BOX)) {
            boxStore.boxFor(MessageTemplate::class.java).remove(data)
        } else {
            roomDatabase.messageTemplateDao().delete(data)
        }
    }

    override suspend fun deleteAll() {
        if (ConfigExt.isFeatureEnabled(mSharedPreferencesRepository, FeatureFlag.OBJECT_BOX)) {
            boxStore.boxFor(MessageTemplate::class.java).removeAll()
        } else {
            roomDatabase.messageTemplateDao().deleteAll()
        }
    }

    // Replaces the local templates with the remote ones and stores the CS number if one is sent
    private suspend fun syncMessageTemplatesFromRemote() {
        // Any exception from the call, the body or the cast below is only logged, so callers then
        // just re-query whatever the store holds.
        try {
            // Retrofit's execute blocks the calling thread until the response arrives.
            val response = dsApi.getMessageTemplates().execute()
            if (response.isSuccessful && response.body() != null) {
                val nvResponse = response.body()
                // A response flagged as an error leaves local templates and the stored CS number
                // untouched.
                if (nvResponse?.hasError() == true) {
                    return
                }
                // If data is null or of another type, the cast throws and the catch below handles
                // it.
                val data: MessageTemplatesResponse = nvResponse?.data as MessageTemplatesResponse
                val messageTemplates = data.messageTemplates
                // The CS number is saved only when present and not blank, so an empty value keeps
                // the earlier preference.
                data.context?.let { context ->
                    context.csNumber?.let { contactUs ->
                        if (contactUs.isNotBlank()) {
                            mSharedPreferencesRepository.setPreference("CS_NUMBER", context.csNumber)
                        }
                    }

                }
                // Clearing first means templates dropped on the server do not survive locally.
                deleteAll()
                insertAll(messageTemplates)
            }
        } catch (e: Exception) {
            AppLogger.Logger.error("Unable to sync Message Templates from Remote")
        }
    }

    // Templates of the given provider whose type is any of the given types
    private fun templates(provider: String, templateTypes: List<String>): List<MessageTemplate> {
        val box = boxStore.boxFor(MessageTemplate::class.java).query()
            .equal(MessageTemplate_.messageProvider, provider, QueryBuilder.StringOrder.CASE_SENSITIVE)
        // An empty type list adds no type condition, so every template of the provider matches.
        templateTypes.forEachIndexed { index, type ->
            if (index == 0) {
                box.equal(MessageTemplate_.type, type, QueryBuilder.StringOrder.CASE_SENSITIVE)
            } else {
                box.or().equal(MessageTemplate_.type, type, QueryBuilder.StringOrder.CASE_SENSITIVE)
            }
        }
        // use closes the built query after find returns.
        return box.build().use { it.find() }
    }
}
