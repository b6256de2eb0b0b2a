/*
 * Holds one value paired with a type token and returns it from execute only when the requested
 * token equals that token, otherwise returning null.
 */
package unnamed

class SingleValue2<V : Any>(
    val value: V,
    val kclass: TypedToken<V>
): TaskExecutor {

    @Suppress("UNCHECKED_CAST")
    override fun <T> execute(token: TypedToken<T>): T  {
        val result: Any?
        if (kclass == token) {
            result = value
            // Verify that the value is an instance of the requested type
            val classToken = token as ClassReferences<*>
            val targetClass = classToken.jClass
            // Classes listed in primitiveTypes are checked with isFunctionOfArity; all others
            // are checked with isInstance.
            val arity = ClassReferences.primitiveTypes[targetClass] as Int?
            val matches = if (arity != null) {
                kotlin.jvm.internal.TypeIntrinsics.isFunctionOfArity(result, arity)
            } else {
                // Primitive target classes are swapped for their boxed class, because the stored
                // value is held as an object.
                val clazz = if (targetClass.isPrimitive) PrimitiveClasses.boxedClassOf(ClassReferences.get(targetClass)) else targetClass
                clazz.isInstance(result)
            }
            if (!matches) {
                // A matching token whose value has the wrong runtime type throws instead of
                // returning.
                throw ClassCastException("Value cannot be cast to ${classToken.describe()}")
            }
        } else {
            result = null
        }
        return result as T
    }

    override fun equals(other: Any?) : Boolean {
        if (this === other) return true
        if (other !is SingleValue2<*>) return false

        if (value != other.value) return false
        if (kclass != other.kclass) return false

        return true
    }

    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + kclass.hashCode()
        return result
    }

    override fun toString(): String {
        return "Single(value=$value, kclass=$kclass)"
    }

}
