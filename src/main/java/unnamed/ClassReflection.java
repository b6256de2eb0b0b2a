package unnamed;

/** The reference to a class: two references are equal when they name the same class. */
public class ClassReflection {
    public final Class jClass;

    public ClassReflection(Class jClass) {
        this.jClass = jClass;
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
