/*
 * Turns a NetworkInfo into a string by rendering its JSON tree as compact JSON text.
 */
package network.info

import model.NetworkInfo
import serialization.Serializer

class NetworkInfoSerializer : Serializer<NetworkInfo> {

    override fun serialize(model: NetworkInfo): String {
        return model.toJson().asJsonObject.toString()
    }
}
