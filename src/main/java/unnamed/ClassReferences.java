package unnamed;

import java.util.HashMap;
import java.util.Map;

/** A class token for a Java class. Two tokens are equal when they stand for the same boxed class. */
public final class ClassReferences<T> implements TypedToken<T>, ClassHandle {
    /** The Kotlin function classes and their arities: a value is one of them when it takes that many arguments. */
    public static final Map<Class<?>, Integer> primitiveTypes = new HashMap<>();
    public final Class<?> jClass;

    static {
        for (int arity = 0; arity <= 22; arity++) {
            try {
                primitiveTypes.put(Class.forName("kotlin.jvm.functions.Function" + arity), arity);
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
        }
    }

    public ClassReferences(Class<?> jClass) {
        this.jClass = jClass;
    }

    public static <T> ClassReferences<T> get(Class<T> jClass) {
        return new ClassReferences<>(jClass);
    }

    @Override
    public Class<?> getJavaClass() {
        return jClass;
    }

    public String describe() {
        return jClass.getName();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClassReferences
                && PrimitiveClasses.boxedClassOf(this).equals(PrimitiveClasses.boxedClassOf((ClassReferences<?>) other));
    }

    @Override
    public int hashCode() {
        return PrimitiveClasses.boxedClassOf(this).hashCode();
    }

    @Override
    public String toString() {
        return jClass.toString() + " (Kotlin reflection is not available)";
    }
}
