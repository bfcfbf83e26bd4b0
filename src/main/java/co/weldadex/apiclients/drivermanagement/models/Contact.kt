package co.weldadex.apiclients.drivermanagement.models

/**
 * One entry of a driver's "contacts" list. No caller reads its fields, so none are mapped; Gson
 * skips the keys of the JSON object.
 */
class Contact
