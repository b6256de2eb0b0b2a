/*
 * Identifies a configuration entry by a name and a typed value descriptor and always reports the
 * default access modes; equality and hashing both use the name and the value type together.
 */
package unnamed

import java.util.EnumSet

class DynamicConfigurationKey(
    private val name: String,
    private val valueType: TypedValue2<*>
) : ConfigKey2 {

    override fun getTypedValue(): TypedValue2<*> = valueType

    override fun getAccessModes(): EnumSet<AccessMode> = AccessMode.DEFAULTS

    override fun name(): String = name

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes makes a subclass instance unequal to this one.
        if (javaClass != other?.javaClass) return false
        other as DynamicConfigurationKey
        if (name != other.name) return false
        return valueType == other.valueType
    }

    override fun hashCode(): Int = name.hashCode() * 31 + valueType.hashCode()

}
