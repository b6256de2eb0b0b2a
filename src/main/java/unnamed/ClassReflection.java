package unnamed;

/** The reference to a class: two references are equal when they name the same class. */
public class ClassReflection {
    public final Class jClass;

    public ClassReflection(Class jClass) {
        this.jClass = jClass;
    }

    /** The class's qualified name, such as a message class's full type name. */
    public String fullName() {
        return this.jClass.getCanonicalName();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ClassReflection && obj.getClass() == getClass()
                && this.jClass.equals(((ClassReflection) obj).jClass);
    }

    @Override
    public int hashCode() {
        return this.jClass.hashCode();
    }

    @Override
    public String toString() {
        return this.jClass.toString();
    }
}
