package unnamed;

/** A class token for a Java class. Two tokens are equal when they stand for the same boxed class. */
public final class ClassReferences<T> implements TypedToken<T>, ClassHandle {
    public final Class<?> jClass;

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
