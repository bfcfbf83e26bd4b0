/*
 * Empty target for Gson, which ignores every key in the reply.
 */
package weldadex.swiftninja.api.model.response;

public class DeviceDetailsResponse {
}
