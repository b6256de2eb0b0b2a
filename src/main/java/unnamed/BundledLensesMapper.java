/*
 * Mapping function that takes a Boolean and returns the stored lenses. Bundled entries are dropped
 * with LensUtils.dropBundled only when both that argument and needToKeep are false.
 */
package unnamed;

public final class BundledLensesMapper<T, R> implements sio {
    public final Boolean needToKeep;
    public final Descriptor2 lenses;

    public BundledLensesMapper(Boolean needToKeep, Descriptor2 lenses) {
        this.needToKeep = needToKeep;
        this.lenses = lenses;
    }

    @Override
    public final Object a(Object obj) {
        Boolean needToKeepBundledLenses = (Boolean) obj;
        StringBuilder sb = new StringBuilder();
        sb.append("needToKeepBundledLenses = ");
        sb.append(needToKeepBundledLenses);
        String message = sb.toString();
        // Either flag being true keeps them. For example, argument false with needToKeep true
        // returns the lenses unchanged. Unboxing throws if either Boolean is null.
        return !needToKeepBundledLenses.booleanValue() && !this.needToKeep.booleanValue() ? LensUtils.dropBundled((ConfigurableBase) this.lenses) : (ConfigurableBase) this.lenses;
    }
}
