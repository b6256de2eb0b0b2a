/*
 * Function reference built on lvb that records its arity and flags. Equality, hashing and text
 * come from arity, extraFlags and the inherited fields. Two constructors delegate to the
 * six-argument one, which passes a boolean derived from flags to the superclass.
 */
package unnamed;

public class FunctionReference extends lvb implements nsw, nte, kotlin.Function {
    public final int arity;
    public final int extraFlags;

    /**
     * Reports the arity stored at construction.
     */
    @Override
    public final int c() {
        return this.arity;
    }

    @Override
    public final void d() {
        ryc.a.getClass();
    }

    /**
     * An instanceof test, so a subclass instance can equal a plain one. All of bF(), d, e,
     * extraFlags, arity and b must agree.
     */
    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof FunctionReference)) {
            return false;
        }
        FunctionReference that = (FunctionReference) other;
        if (ObjectsUtil.areEqual(bF(), that.bF()) && this.d.equals(that.d) && this.e.equals(that.e) && this.extraFlags == that.extraFlags && this.arity == that.arity && ObjectsUtil.areEqual(this.b, that.b)) {
            return true;
        }
        return false;
    }

    /**
     * Uses tvq.a as the receiver and passes flags on unchanged.
     */
    public FunctionReference(int arity, Class owner, String name, String signature, int flags) {
        this(arity, (Object) tvq.a, owner, name, signature, flags);
    }

    /**
     * Combines bF() (counted as 0 when null), d and e. All three also take part in equals, so
     * equal references hash alike.
     */
    @Override
    public final int hashCode() {
        return ((bF() == null ? 0 : bF().hashCode() * 31) + this.d.hashCode()) * 31 + this.e.hashCode();
    }

    /**
     * When b() returns this object itself, the text is built here: d equal to <init> yields the
     * constructor label, and any other value yields a function label. Otherwise the returned
     * object's own toString is used.
     */
    @Override
    public final String toString() {
        nte reflected = b();
        if (reflected == this) {
            if ("<init>".equals(this.d)) {
                return "constructor (Kotlin reflection is not available)";
            }
            return "function " + this.d + " (Kotlin reflection is not available)";
        }
        return reflected.toString();
    }

    /**
     * Delegates with flags 0, so the superclass receives false.
     */
    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature) {
        this(arity, receiver, owner, name, signature, 0);
    }

    /**
     * Only flags equal to 1 passes true to the superclass; for example, 2 passes false.
     */
    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, 1 == flags);
        this.arity = arity;
        this.extraFlags = 0;
    }
}
