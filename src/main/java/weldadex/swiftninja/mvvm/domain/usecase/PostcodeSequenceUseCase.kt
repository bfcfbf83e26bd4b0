package weldadex.swiftninja.mvvm.domain.usecase

/**
 * Returns the first matching key in iteration order, or null when no value matches.
 */
fun <K, V> Map<K, V>.getKeyByValue(value: V): K? {
    forEach { (key, _value) ->
        if (_value == value) return key
    }
    return null
}
