package unnamed

/**
 * Asks each source in turn and returns the first value that differs from the key's default.
 */
class ChainedValueSource(val sources: List<TypedValueSource>) : TypedValueSource {
    /**
     * Sources are tried in list order, so earlier ones take precedence. A source that returns
     * exactly the default counts as unset, and an empty list yields the default.
     */
    override fun getInt(property: ConfigKey2): Int {
        for (source in sources) {
            val value = source.getInt(property)
            // Requires property to be a FlagKey. Other key types throw
            // ClassCastException.
            if (value != (property as FlagKey).typedValue.value) {
                return value
            }
        }
        return (property as FlagKey).typedValue.value as Int
    }

    override fun getString(property: ConfigKey2): String {
        for (source in sources) {
            val value = source.getString(property)
            // Here the default comes from a CoreDynamicConfigurationKey, and another key type
            // throws ClassCastException.
            if (value != (property as CoreDynamicConfigurationKey).values.value) {
                return value
            }
        }
        return (property as CoreDynamicConfigurationKey).values.value as String
    }

    override fun getFloat(property: ConfigKey2): Float {
        for (source in sources) {
            val value = source.getFloat(property)
            // Here the default comes from a DynamicConfigurationKey.
            if (value != (property as DynamicConfigurationKey).typedValue.value) {
                return value
            }
        }
        return (property as DynamicConfigurationKey).typedValue.value as Float
    }

    override fun getBoolean(property: ConfigKey2): Boolean {
        for (source in sources) {
            val value = source.getBoolean(property)
            if (value != (property as FlagKey).typedValue.value) {
                return value
            }
        }
        return (property as FlagKey).typedValue.value as Boolean
    }
}
