/*
 * Looks up one configuration entry in a Map<String, Any> and returns it wrapped in an Observable3,
 * or falls back when the entry is missing. read picks one of six near-identical branches by
 * typeIndex. Each branch finds the map key, casts the stored value to that branch's type, and then
 * either emits the value or, when nothing was found, emits Observable3.EMPTY or the key's default
 * depending on kind. Cast failures inside the lookup surface as IllegalStateException rather than
 * ClassCastException. All fields are read-only, so read can be called repeatedly with different
 * maps.
 */
package unnamed

/**
 * Reads a value for [property] from a map and wraps it in an [Observable3].
 * [typeIndex] selects the expected value type: 0 ByteArray, 1 Boolean, 2 Double,
 * 3 Float, 4 Int, 5 Long, anything else String.
 */
internal class TypedMapProperty<T: Any, R: Any>(val key: String?, val property: ConfigKey2, val kind: ValueKind, private val typeIndex: Int = 0) : ValueReader {
    /**
     * The input must be a Map<String, Any> because every branch casts it before the lookup. A null
     * or non-map input throws outside the try block, so that exception is not wrapped in
     * IllegalStateException.
     */
    override fun read(input: Any?): Any {
        // The when on typeIndex is an expression, so the final if/else of each branch becomes the
        // result. typeIndex 0 is the constructor default, and any index outside 0..5, such as -1
        // or 9, lands in the String branch.
        val value = when (typeIndex) {
            0 -> {
                // The generic arguments are erased, so this cast checks only that the input is a
                // Map; what it holds is not checked here.
                val input = input as Map<String, Any>
                // A non-null key overrides the property name. With key = null and a property whose
                // name() is "timeout", the map is searched for "timeout". A missing entry and an
                // entry mapped to null both give null.
                val localValue = input.get(key ?: property.name())
                // let runs only for a non-null lookup result, so a missing entry skips all casting
                // and goes straight to the kind fallback.
                val value = localValue?.let {
                    try {
                        // The subject is a fixed ByteArray token, so the branch taken is whichever
                        // listed token compares equal to it, and that branch's cast decides
                        // whether localValue is accepted. If no token is equal, the else throws
                        // IllegalArgumentException, which the catch below does not intercept.
                        when (typeTokenOf(ByteArray::class.java)) {
                            typeTokenOf(Boolean::class.java) -> localValue as Boolean
                            typeTokenOf(Int::class.javaObjectType) -> localValue as Int
                            typeTokenOf(Long::class.java) -> localValue as Long
                            typeTokenOf(Float::class.java) -> localValue as Float
                            typeTokenOf(Double::class.java) -> localValue as Double
                            typeTokenOf(String::class.java) -> localValue as String
                            typeTokenOf(ByteArray::class.java) -> localValue as ByteArray
                            else -> throw IllegalArgumentException("Unsupported input type: [${typeTokenOf(ByteArray::class.java)}]")
                        }
                    } catch (e: ClassCastException) {
                        // Only ClassCastException is translated. The message carries the offending
                        // value and the expected type token, and the original exception is kept as
                        // the cause.
                        throw IllegalStateException("Unexpected type for value [$localValue] of expected type [${typeTokenOf(ByteArray::class.java)}]", e)
                    }
                } as ByteArray?
                if (value == null) {
                    // Reached when the map had no usable entry. This when must stay exhaustive
                    // because its value is the branch's result, so a new ValueKind entry needs a
                    // case in every branch.
                    when (kind) {
                        // ABSENT yields the empty observable, so a missing entry produces no value
                        // at all instead of a default.
                        ValueKind.ABSENT -> Observable3.EMPTY
                        // FLAG falls back to the key's default, which requires property to be a
                        // FlagKey. Any other ConfigKey2 throws ClassCastException here.
                        ValueKind.FLAG -> Observable3.just((property as FlagKey).typedValue.value as ByteArray)
                    }
                } else {
                    val message = "Found value [$value] for [$property]"
                    // A value that is present is emitted as found, even when it equals the key's
                    // default.
                    Observable3.just(value)
                }
            } // end  of it 0
            // Same lookup, cast and fallback steps as branch 0, with Boolean as the expected type.
            1 -> {
                val input = input as Map<String, Any>
                val localValue = input.get(key ?: property.name())
                val value = localValue?.let {
                    try {
                        // The subject here is Boolean::class.javaObjectType, the boxed class,
                        // while the Boolean case in the list is built from Boolean::class.java.
                        when (typeTokenOf(Boolean::class.javaObjectType)) {
                            typeTokenOf(Boolean::class.java) -> localValue as Boolean
                            typeTokenOf(Int::class.javaObjectType) -> localValue as Int
                            typeTokenOf(Long::class.java) -> localValue as Long
                            typeTokenOf(Float::class.java) -> localValue as Float
                            typeTokenOf(Double::class.java) -> localValue as Double
                            typeTokenOf(String::class.java) -> localValue as String
                            typeTokenOf(ByteArray::class.java) -> localValue as ByteArray
                            else -> throw IllegalArgumentException("Unsupported input type: [${typeTokenOf(Boolean::class.javaObjectType)}]")
                        }
                    } catch (e: ClassCastException) {
                        throw IllegalStateException("Unexpected type for value [$localValue] of expected type [${typeTokenOf(Boolean::class.javaObjectType)}]", e)
                    }
                } as Boolean?
                if (value == null) {
                    when (kind) {
                        ValueKind.ABSENT -> Observable3.EMPTY
                        // The FlagKey cast applies here too, so a property that is not a FlagKey
                        // and has no map entry throws ClassCastException when kind is FLAG.
                        ValueKind.FLAG -> Observable3.just((property as FlagKey).typedValue.value as Boolean)
                    }
                } else {
                    val message = "Found value [$value] for [$property]"
                    Observable3.just(value)
                }
            } // end  of it 1
            // Double branch, following the same lookup, cast and fallback steps.
            2 -> {
                val input = input as Map<String, Any>
                val localValue = input.get(key ?: property.name())
                val value = localValue?.let {
                    try {
                        when (typeTokenOf(Double::class.javaObjectType)) {
                            typeTokenOf(Boolean::class.java) -> localValue as Boolean
                            typeTokenOf(Int::class.javaObjectType) -> localValue as Int
                            typeTokenOf(Long::class.java) -> localValue as Long
                            typeTokenOf(Float::class.java) -> localValue as Float
                            typeTokenOf(Double::class.java) -> localValue as Double
                            typeTokenOf(String::class.java) -> localValue as String
                            typeTokenOf(ByteArray::class.java) -> localValue as ByteArray
                            else -> throw IllegalArgumentException("Unsupported input type: [${typeTokenOf(Double::class.javaObjectType)}]")
                        }
                    } catch (e: ClassCastException) {
                        throw IllegalStateException("Unexpected type for value [$localValue] of expected type [${typeTokenOf(Double::class.javaObjectType)}]", e)
                    }
                } as Double?
                if (value == null) {
                    when (kind) {
                        ValueKind.ABSENT -> Observable3.EMPTY
                        // A FlagKey whose default is not a Double fails this cast with
                        // ClassCastException rather than being converted.
                        ValueKind.FLAG -> Observable3.just((property as FlagKey).typedValue.value as Double)
                    }
                } else {
                    val message = "Found value [$value] for [$property]"
                    Observable3.just(value)
                }
            } // end  of it 2
            // Float branch. Unlike the other typed branches, its FLAG fallback reads the default
            // without a FlagKey cast.
            3 -> {
                val input = input as Map<String, Any>
                val localValue = input.get(key ?: property.name())
                val value = localValue?.let {
                    try {
                        // As in the Boolean branch, the subject is the boxed Float class, compared
                        // against a list whose Float case uses Float::class.java.
                        when (typeTokenOf(Float::class.javaObjectType)) {
                            typeTokenOf(Boolean::class.java) -> localValue as Boolean
                            typeTokenOf(Int::class.javaObjectType) -> localValue as Int
                            typeTokenOf(Long::class.java) -> localValue as Long
                            typeTokenOf(Float::class.java) -> localValue as Float
                            typeTokenOf(Double::class.java) -> localValue as Double
                            typeTokenOf(String::class.java) -> localValue as String
                            typeTokenOf(ByteArray::class.java) -> localValue as ByteArray
                            else -> throw IllegalArgumentException("Unsupported input type: [${typeTokenOf(Float::class.javaObjectType)}]")
                        }
                    } catch (e: ClassCastException) {
                        throw IllegalStateException("Unexpected type for value [$localValue] of expected type [${typeTokenOf(Float::class.javaObjectType)}]", e)
                    }
                } as Float?
                if (value == null) {
                    when (kind) {
                        ValueKind.ABSENT -> Observable3.EMPTY
                        // In this branch the FLAG default is read from property.typedValue, so
                        // no FlagKey cast is made.
                        ValueKind.FLAG -> Observable3.just(property.typedValue.value as Float)
                    }
                } else {
                    val message = "Found value [$value] for [$property]"
                    Observable3.just(value)
                }
            } // end  of it 3
            // Int branch. With an empty map and kind ABSENT, the result is Observable3.EMPTY. With
            // kind FLAG, it is Observable3.just of the FlagKey default cast to Int.
            4 -> {
                val input = input as Map<String, Any>
                val localValue = input.get(key ?: property.name())
                val value = localValue?.let {
                    try {
                        when (typeTokenOf(Int::class.javaObjectType)) {
                            typeTokenOf(Boolean::class.java) -> localValue as Boolean
                            typeTokenOf(Int::class.javaObjectType) -> localValue as Int
                            typeTokenOf(Long::class.java) -> localValue as Long
                            typeTokenOf(Float::class.java) -> localValue as Float
                            typeTokenOf(Double::class.java) -> localValue as Double
                            typeTokenOf(String::class.java) -> localValue as String
                            typeTokenOf(ByteArray::class.java) -> localValue as ByteArray
                            else -> throw IllegalArgumentException("Unsupported input type: [${typeTokenOf(Int::class.javaObjectType)}]")
                        }
                    } catch (e: ClassCastException) {
                        throw IllegalStateException("Unexpected type for value [$localValue] of expected type [${typeTokenOf(Int::class.javaObjectType)}]", e)
                    }
                } as Int?
                if (value == null) {
                    when (kind) {
                        ValueKind.ABSENT -> Observable3.EMPTY
                        ValueKind.FLAG -> Observable3.just((property as FlagKey).typedValue.value as Int)
                    }
                } else {
                    val message = "Found value [$value] for [$property]"
                    Observable3.just(value)
                }
            } // end  of it 4
            // No numeric conversion happens in any branch because values are only cast. An Int
            // stored for a Long setting is therefore rejected rather than widened.
            5 -> {
                val input = input as Map<String, Any>
                val localValue = input.get(key ?: property.name())
                val value = localValue?.let {
                    try {
                        when (typeTokenOf(Long::class.javaObjectType)) {
                            typeTokenOf(Boolean::class.java) -> localValue as Boolean
                            typeTokenOf(Int::class.javaObjectType) -> localValue as Int
                            typeTokenOf(Long::class.java) -> localValue as Long
                            typeTokenOf(Float::class.java) -> localValue as Float
                            typeTokenOf(Double::class.java) -> localValue as Double
                            typeTokenOf(String::class.java) -> localValue as String
                            typeTokenOf(ByteArray::class.java) -> localValue as ByteArray
                            else -> throw IllegalArgumentException("Unsupported input type: [${typeTokenOf(Long::class.javaObjectType)}]")
                        }
                    } catch (e: ClassCastException) {
                        throw IllegalStateException("Unexpected type for value [$localValue] of expected type [${typeTokenOf(Long::class.javaObjectType)}]", e)
                    }
                } as Long?
                if (value == null) {
                    when (kind) {
                        ValueKind.ABSENT -> Observable3.EMPTY
                        ValueKind.FLAG -> Observable3.just((property as FlagKey).typedValue.value as Long)
                    }
                } else {
                    val message = "Found value [$value] for [$property]"
                    Observable3.just(value)
                }

            } // end of it 5
            else -> {
                // Fallback branch for String values; it also handles every typeIndex outside 0..5.
                val input = input as Map<String, Any>
                val localValue = input.get(key ?: property.name())
                val value = localValue?.let {
                    try {
                        // Here the subject uses String::class.java, the same expression as the
                        // String case in the list.
                        when (typeTokenOf(String::class.java)) {
                            typeTokenOf(Boolean::class.java) -> localValue as Boolean
                            typeTokenOf(Int::class.javaObjectType) -> localValue as Int
                            typeTokenOf(Long::class.java) -> localValue as Long
                            typeTokenOf(Float::class.java) -> localValue as Float
                            typeTokenOf(Double::class.java) -> localValue as Double
                            typeTokenOf(String::class.java) -> localValue as String
                            typeTokenOf(ByteArray::class.java) -> localValue as ByteArray
                            else -> throw IllegalArgumentException("Unsupported input type: [${typeTokenOf(String::class.java)}]")
                        }
                    } catch (e: ClassCastException) {
                        throw IllegalStateException("Unexpected type for value [$localValue] of expected type [${typeTokenOf(String::class.java)}]", e)
                    }
                } as String?
                if (value == null) {
                    when (kind) {
                        ValueKind.ABSENT -> Observable3.EMPTY
                        // As in branch 3, the default comes from property.typedValue.
                        ValueKind.FLAG -> Observable3.just(property.typedValue.value as String)
                    }
                } else {
                    val message = "Found value [$value] for [$property]"
                    Observable3.just(value)
                }
            } // end  of it else
        } // end of when-typeIndex
        // Each branch ends in Observable3.EMPTY or Observable3.just, so read never returns null,
        // and failures leave only as exceptions.
        return value
    }
}
