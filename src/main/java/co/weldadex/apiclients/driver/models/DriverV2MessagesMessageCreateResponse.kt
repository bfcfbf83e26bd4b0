package co.weldadex.apiclients.driver.models

/**
 * Body of a createMessage answer. No caller reads its fields, so none are mapped; Gson skips the
 * keys of the JSON object.
 */
class DriverV2MessagesMessageCreateResponse
