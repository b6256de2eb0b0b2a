/*
 * Two-argument function that returns true only when both arguments are DescriptorSubtype instances
 * that DescriptorUtils reports as configurable.
 */
package unnamed;

public final class BothCompatiblePredicate extends ArityFunction implements BinaryFunction {
    public static final BothCompatiblePredicate INSTANCE = new BothCompatiblePredicate();

    public BothCompatiblePredicate() {
        // Declares an arity of 2 to the base class.
        super(2);
    }

    @Override // unnamed.BinaryFunction
    public final Object apply(Object p1, Object p2) {
        Descriptor2 first = (Descriptor2) p1;
        Descriptor2 second = (Descriptor2) p2;
        // Short-circuits: a first argument that fails either test yields false without the second
        // being examined.
        return (first instanceof DescriptorSubtype) && DescriptorUtils.isConfigurable((ConfigurableBase)first) && (second instanceof DescriptorSubtype) && DescriptorUtils.isConfigurable((ConfigurableBase)second);
    }
}
