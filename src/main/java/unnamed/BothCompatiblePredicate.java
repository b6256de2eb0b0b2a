package unnamed;

public final class BothCompatiblePredicate extends ArityFunction implements BinaryFunction {
    public static final BothCompatiblePredicate INSTANCE = new BothCompatiblePredicate();

    public BothCompatiblePredicate() {
        super(2);
    }

    @Override // unnamed.BinaryFunction
    public final Object test(Object p1, Object p2) {
        DescriptorNode first = (DescriptorNode) p1;
        DescriptorNode second = (DescriptorNode) p2;
        return (first instanceof DescriptorSubtype) && DescriptorUtils.isConfigurable((ConfigurableBase)first) && (second instanceof DescriptorSubtype) && DescriptorUtils.isConfigurable((ConfigurableBase)second);
    }
}
