/*
 * Reads typed settings from a TypedValueMap, but only after checking that the key declares a
 * matching type code. Each getter switches on the fixed Java class of its own return type, so
 * exactly one branch runs. That branch casts the key to a concrete key class, compares its kind
 * code against the code for the requested type (1 Boolean, 2 Int, 4 Float, 6 String), and throws
 * IllegalArgumentException on a mismatch. Only after the check passes does the getter fetch the
 * value through store.getOrCreateQueue(configKey).get() and cast it to the return type. The store
 * passed to the constructor is the reader's only state.
 */
package unnamed

/**
 * store is the only field; every getter reads its result from
 * store.getOrCreateQueue(configKey).get(), and only after that getter's type-code check has
 * passed.
 */
class KeyedValueReader(@JvmField val store: TypedValueMap) : TypedValueSource {

    // The key must declare the value type that is read here.
    override fun getInt(configKey: ConfigKey2): Int {
        // The subject is the constant class java.lang.Integer, so only the Int branch below is
        // taken. That branch casts the key to FlagKey, so a key of any other class throws
        // ClassCastException before the code is compared.
        when (Int::class.javaObjectType as Class<*>) {
            Boolean::class.java, Boolean::class.javaObjectType ->
                if ((configKey as FlagKey).typedValue.kind != 1) {
                    throw IllegalArgumentException("[${Int::class.javaObjectType}] does not fit expected key type: [${TypeCodeNames.nameOf((configKey as FlagKey).typedValue.kind)}]")
                }

            // A FlagKey whose typedValue.kind is 2 passes. Any other code, for example 6, throws
            // IllegalArgumentException whose message names java.lang.Integer and the text that
            // TypeCodeNames.nameOf(6) returns, so the caller sees both the requested type and the
            // declared type.
            Int::class.javaObjectType, Int::class.javaObjectType -> if ((configKey as FlagKey).typedValue.kind != 2) {
                throw IllegalArgumentException("[${Int::class.javaObjectType}] does not fit expected key type: [${TypeCodeNames.nameOf((configKey as FlagKey).typedValue.kind)}]")
            }

            Long::class.java, Long::class.javaObjectType -> if ((configKey as FlagKey).typedValue.kind != 3) {
                throw IllegalArgumentException("[${Int::class.javaObjectType}] does not fit expected key type: [${TypeCodeNames.nameOf((configKey as FlagKey).typedValue.kind)}]")
            }

            Float::class.java, Float::class.javaObjectType -> if ((configKey as FlagKey).typedValue.kind != 4) {
                throw IllegalArgumentException("[${Int::class.javaObjectType}] does not fit expected key type: [${TypeCodeNames.nameOf((configKey as FlagKey).typedValue.kind)}]")
            }

            Double::class.java, Double::class.javaObjectType -> if ((configKey as FlagKey).typedValue.kind != 5) {
                throw IllegalArgumentException("[${Int::class.javaObjectType}] does not fit expected key type: [${TypeCodeNames.nameOf((configKey as FlagKey).typedValue.kind)}]")
            }

            String::class.java, String::class.java -> if ((configKey as FlagKey).typedValue.kind != 6) {
                throw IllegalArgumentException("[${Int::class.javaObjectType}] does not fit expected key type: [${TypeCodeNames.nameOf((configKey as FlagKey).typedValue.kind)}]")
            }

            ByteArray::class.java, Array<Byte>::class.java -> if ((configKey as FlagKey).typedValue.kind != 6) {
                throw IllegalArgumentException("[${Int::class.javaObjectType}] does not fit expected key type: [${TypeCodeNames.nameOf((configKey as FlagKey).typedValue.kind)}]")
            }

            else -> throw IllegalArgumentException("Unsupported input type: [${Int::class.javaObjectType}]")
        }

        // Runs only after the kind check. The stored value is cast, not converted, so a null or a
        // non-Int value from the queue makes the cast throw instead of returning a default.
        return store.getOrCreateQueue(configKey).get() as Int
    }

    // The key must declare the value type that is read here.
    override fun getString(configKey: ConfigKey2): String {
        // String::class.java is java.lang.String, so only the String branch is taken. This getter
        // casts the key to CoreDynamicConfigurationKey and reads its values.kind, not the
        // typedValue field that getInt and getBoolean read from FlagKey.
        when (String::class.java as Class<*>) {
            Boolean::class.java, Boolean::class.javaObjectType ->
                if ((configKey as CoreDynamicConfigurationKey).values.kind != 1) {
                    throw IllegalArgumentException("[${String::class.java}] does not fit expected key type: [${TypeCodeNames.nameOf((configKey as CoreDynamicConfigurationKey).values.kind)}]")
                }

            Int::class.javaObjectType, Int::class.javaObjectType -> if ((configKey as CoreDynamicConfigurationKey).values.kind != 2) {
                throw IllegalArgumentException("[${String::class.java}] does not fit expected key type: [${TypeCodeNames.nameOf((configKey as CoreDynamicConfigurationKey).values.kind)}]")
            }

            Long::class.java, Long::class.javaObjectType -> if ((configKey as CoreDynamicConfigurationKey).values.kind != 3) {
                throw IllegalArgumentException("[${String::class.java}] does not fit expected key type: [${TypeCodeNames.nameOf((configKey as CoreDynamicConfigurationKey).values.kind)}]")
            }

            Float::class.java, Float::class.javaObjectType -> if ((configKey as CoreDynamicConfigurationKey).values.kind != 4) {
                throw IllegalArgumentException("[${String::class.java}] does not fit expected key type: [${TypeCodeNames.nameOf((configKey as CoreDynamicConfigurationKey).values.kind)}]")
            }

            Double::class.java, Double::class.javaObjectType -> if ((configKey as CoreDynamicConfigurationKey).values.kind != 5) {
                throw IllegalArgumentException("[${String::class.java}] does not fit expected key type: [${TypeCodeNames.nameOf((configKey as CoreDynamicConfigurationKey).values.kind)}]")
            }

            // Code 6 is required here. A CoreDynamicConfigurationKey declared with any other code
            // throws IllegalArgumentException before the store is read.
            String::class.java, String::class.java -> if ((configKey as CoreDynamicConfigurationKey).values.kind != 6) {
                throw IllegalArgumentException("[${String::class.java}] does not fit expected key type: [${TypeCodeNames.nameOf((configKey as CoreDynamicConfigurationKey).values.kind)}]")
            }

            ByteArray::class.java, Array<Byte>::class.java -> if ((configKey as CoreDynamicConfigurationKey).values.kind != 6) {
                throw IllegalArgumentException("[${String::class.java}] does not fit expected key type: [${TypeCodeNames.nameOf((configKey as CoreDynamicConfigurationKey).values.kind)}]")
            }

            else -> throw IllegalArgumentException("Unsupported input type: [${String::class.java}]")
        }

        // Same contract as getInt: if the queue yields null or a value that is not a String, the
        // cast throws.
        return store.getOrCreateQueue(configKey).get() as String
    }

    // The key must declare the value type that is read here.
    override fun getFloat(configKey: ConfigKey2): Float {
        // Float::class.javaObjectType is java.lang.Float, so only the second label of the Float
        // branch matches. The key must be a DynamicConfigurationKey whose valueType carries code 4.
        when (Float::class.javaObjectType as Class<*>) {
            Boolean::class.java, Boolean::class.javaObjectType ->
                if ((configKey as DynamicConfigurationKey).typedValue.kind != 1) {
                    throw IllegalArgumentException("[${Float::class.javaObjectType}] does not fit expected key type: [${TypeCodeNames.nameOf((configKey as DynamicConfigurationKey).typedValue.kind)}]")
                }

            Int::class.javaObjectType, Int::class.javaObjectType -> if ((configKey as DynamicConfigurationKey).typedValue.kind != 2) {
                throw IllegalArgumentException("[${Float::class.javaObjectType}] does not fit expected key type: [${TypeCodeNames.nameOf((configKey as DynamicConfigurationKey).typedValue.kind)}]")
            }

            Long::class.java, Long::class.javaObjectType -> if ((configKey as DynamicConfigurationKey).typedValue.kind != 3) {
                throw IllegalArgumentException("[${Float::class.javaObjectType}] does not fit expected key type: [${TypeCodeNames.nameOf((configKey as DynamicConfigurationKey).typedValue.kind)}]")
            }

            // This is the one branch that getFloat reaches. A DynamicConfigurationKey whose
            // typedValue.kind is 4 passes; a key with code 5, for example, throws
            // IllegalArgumentException naming the text from TypeCodeNames.nameOf(5).
            Float::class.java, Float::class.javaObjectType -> if ((configKey as DynamicConfigurationKey).typedValue.kind != 4) {
                throw IllegalArgumentException("[${Float::class.javaObjectType}] does not fit expected key type: [${TypeCodeNames.nameOf((configKey as DynamicConfigurationKey).typedValue.kind)}]")
            }

            Double::class.java, Double::class.javaObjectType -> if ((configKey as DynamicConfigurationKey).typedValue.kind != 5) {
                throw IllegalArgumentException("[${Float::class.javaObjectType}] does not fit expected key type: [${TypeCodeNames.nameOf((configKey as DynamicConfigurationKey).typedValue.kind)}]")
            }

            String::class.java, String::class.java -> if ((configKey as DynamicConfigurationKey).typedValue.kind != 6) {
                throw IllegalArgumentException("[${Float::class.javaObjectType}] does not fit expected key type: [${TypeCodeNames.nameOf((configKey as DynamicConfigurationKey).typedValue.kind)}]")
            }

            ByteArray::class.java, Array<Byte>::class.java -> if ((configKey as DynamicConfigurationKey).typedValue.kind != 6) {
                throw IllegalArgumentException("[${Float::class.javaObjectType}] does not fit expected key type: [${TypeCodeNames.nameOf((configKey as DynamicConfigurationKey).typedValue.kind)}]")
            }

            else -> throw IllegalArgumentException("Unsupported input type: [${Float::class.javaObjectType}]")
        }

        // The value is cast, not converted: a boxed Int or Double stored under this key throws
        // ClassCastException instead of being turned into a Float.
        return store.getOrCreateQueue(configKey).get() as Float
    }

    // The key must declare the value type that is read here.
    override fun getBoolean(configKey: ConfigKey2): Boolean {
        // Boolean::class.javaObjectType is java.lang.Boolean, which matches only the second label
        // of the first branch. Like getInt, this getter casts the key to FlagKey, but it requires
        // code 1 instead of 2.
        when (Boolean::class.javaObjectType as Class<*>) {
            Boolean::class.java, Boolean::class.javaObjectType ->
                if ((configKey as FlagKey).typedValue.kind != 1) {
                    throw IllegalArgumentException("[${Boolean::class.javaObjectType}] does not fit expected key type: [${TypeCodeNames.nameOf((configKey as FlagKey).typedValue.kind)}]")
                }

            Int::class.javaObjectType, Int::class.javaObjectType -> if ((configKey as FlagKey).typedValue.kind != 2) {
                throw IllegalArgumentException("[${Boolean::class.javaObjectType}] does not fit expected key type: [${TypeCodeNames.nameOf((configKey as FlagKey).typedValue.kind)}]")
            }

            Long::class.java, Long::class.javaObjectType -> if ((configKey as FlagKey).typedValue.kind != 3) {
                throw IllegalArgumentException("[${Boolean::class.javaObjectType}] does not fit expected key type: [${TypeCodeNames.nameOf((configKey as FlagKey).typedValue.kind)}]")
            }

            Float::class.java, Float::class.javaObjectType -> if ((configKey as FlagKey).typedValue.kind != 4) {
                throw IllegalArgumentException("[${Boolean::class.javaObjectType}] does not fit expected key type: [${TypeCodeNames.nameOf((configKey as FlagKey).typedValue.kind)}]")
            }

            Double::class.java, Double::class.javaObjectType -> if ((configKey as FlagKey).typedValue.kind != 5) {
                throw IllegalArgumentException("[${Boolean::class.javaObjectType}] does not fit expected key type: [${TypeCodeNames.nameOf((configKey as FlagKey).typedValue.kind)}]")
            }

            String::class.java, String::class.java -> if ((configKey as FlagKey).typedValue.kind != 6) {
                throw IllegalArgumentException("[${Boolean::class.javaObjectType}] does not fit expected key type: [${TypeCodeNames.nameOf((configKey as FlagKey).typedValue.kind)}]")
            }

            ByteArray::class.java, Array<Byte>::class.java -> if ((configKey as FlagKey).typedValue.kind != 6) {
                throw IllegalArgumentException("[${Boolean::class.javaObjectType}] does not fit expected key type: [${TypeCodeNames.nameOf((configKey as FlagKey).typedValue.kind)}]")
            }

            else -> throw IllegalArgumentException("Unsupported input type: [${Boolean::class.javaObjectType}]")
        }

        // Returns the stored flag only after the code-1 check passed. A FlagKey declared for
        // getInt (code 2) is therefore rejected here with IllegalArgumentException rather than
        // read as a Boolean.
        return store.getOrCreateQueue(configKey).get() as Boolean
    }
}
