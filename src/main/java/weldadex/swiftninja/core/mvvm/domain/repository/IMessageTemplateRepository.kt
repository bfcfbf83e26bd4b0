/*
 * Declares suspend storage for message templates, with a full read, a filtered read by provider
 * and types, and single or bulk insert and delete.
 */
package weldadex.swiftninja.core.mvvm.domain.repository

import weldadex.swiftninja.core.mvvm.domain.model.MessageTemplate

interface IMessageTemplateRepository {
    suspend fun getMessageTemplates(): List<MessageTemplate>

    /**
     * Filters by one provider and several template types. The list is nullable, so callers must
     * handle null as well as empty.
     */
    suspend fun getMessageTemplateByProvider(provider: String, templateTypes: List<String>):  List<MessageTemplate>?

    suspend fun insert(data: MessageTemplate)

    suspend fun insertAll(data: List<MessageTemplate>)

    suspend fun delete(data: MessageTemplate)

    suspend fun deleteAll()

}
