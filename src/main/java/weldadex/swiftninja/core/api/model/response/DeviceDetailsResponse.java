/*
 * Carries no fields, so an instance holds no data from its source.
 */
package weldadex.swiftninja.core.api.model.response;

public class DeviceDetailsResponse {
}
