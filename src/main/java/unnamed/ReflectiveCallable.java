/*
 * Serializable base for a reference to a named member that has a signature, an owner class and a
 * receiver, and whose reflective form is built lazily. getReflected runs the subclass's
 * computeReflection once and then caches this object itself as the result. getClassReflection
 * describes the owner as a package or a class depending on isTopLevel.
 */
package unnamed;

import java.io.Serializable;

public abstract class ReflectiveCallable implements Serializable, ResultContract
{
    public final String name;
    public final Class ownerClass;
    public final String signature;
    public final Object receiver;
    /**
     * Transient, so it is null after deserialization and the next getReflected runs
     * computeReflection again.
     */
    public transient ResultContract reflected;
    public final boolean isTopLevel;
    
    public ReflectiveCallable(final Object receiver, final Class ownerClass, final String name, final String signature, final boolean isTopLevel) {
        this.receiver = receiver;
        this.ownerClass = ownerClass;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }
    
    public abstract void computeReflection();
    
    public final ResultContract getReflected() {
        if (this.reflected == null) {
            this.computeReflection();
            // The cached value is this object, so computeReflection keeps its results in subclass
            // state; it returns nothing.
            this.reflected = this;
        }
        return this.reflected;
    }
    
    // Top-level owners are described as packages, others as classes.
    public final ClassReflection getClassReflection() {
        final Class ownerClass;
        ClassReflection reflection;
        // A null owner class gives a null reflection.
        if ((ownerClass = this.ownerClass) == null) {
            reflection = null;
        }
        else if (this.isTopLevel) {
            reflection = new PackageReflection(ownerClass);
        }
        else {
            reflection = ClassUtil.classOf(ownerClass);
        }
        return reflection;
    }
}
