/*
 * Merges several flag providers into one. For each value type, it asks every provider in list
 * order for the flag and joins their observables with ObservableUtils.concatAll. When the strategy
 * is a DefaultValueKind, it adds the flag's own typed value as a default, and then keeps only the
 * first emission. All seven typed methods share this shape and differ only in the provider method
 * called and the cast applied to the default.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CompositeFieldReader implements FlagProvider {
    /**
     * Each element is cast to FlagProvider only when a flag is looked up, so an element of any
     * other type throws ClassCastException at lookup time rather than at construction.
     */
    public final List providers;
    /**
     * Only whether this is a DefaultValueKind matters; it decides whether the flag's own value is
     * added as a default.
     */
    public final ValueKind strategy;

    // The byte[] parameter only selects this constructor overload.
    public CompositeFieldReader(List list, ValueKind strategy, byte[] marker) {
        // The list reference is stored as passed in, so later changes to that list change which
        // providers are asked.
        this.providers = list;
        this.strategy = strategy;
    }

    /**
     * For providers A and B under a DefaultValueKind strategy, the result is
     * concatAll(A.intFlag(flag), B.intFlag(flag)).withDefault(flag's value).take(1), so it emits
     * at most one Integer.
     */
    @Override // unnamed.FlagProvider
    public final Observable3<Integer> intFlag(ConfigKey2 flag) {
        List list = this.providers;
        // Presizes the list from the provider count, with 10 as the fallback argument to
        // collectionSizeOrDefault.
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(((FlagProvider) it.next()).intFlag(flag));
        }
        Observable3 concatAll = ObservableUtils.concatAll(arrayList);
        ValueKind strategy = this.strategy;
        if (strategy instanceof DefaultValueKind) {
            // The flag's typed value is cast to Integer, so a flag whose value has another type
            // throws ClassCastException here.
            concatAll = concatAll.withDefault((Integer) flag.getTypedValue().value);
        }
        // take(1) caps the result at one emission; with no DefaultValueKind and no provider
        // emitting, nothing is emitted at all.
        return concatAll.take(1L);
    }

    /**
     * Same composition as intFlag, with the default cast to String.
     */
    @Override // unnamed.FlagProvider
    public final Observable3<String> stringFlag(ConfigKey2 flag) {
        List list = this.providers;
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(((FlagProvider) it.next()).stringFlag(flag));
        }
        Observable3 concatAll = ObservableUtils.concatAll(arrayList);
        ValueKind strategy = this.strategy;
        if (strategy instanceof DefaultValueKind) {
            concatAll = concatAll.withDefault((String) flag.getTypedValue().value);
        }
        return concatAll.take(1L);
    }

    /**
     * Same composition as intFlag, with the default cast to Float.
     */
    @Override // unnamed.FlagProvider
    public final Observable3<Float> floatFlag(ConfigKey2 flag) {
        List list = this.providers;
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(((FlagProvider) it.next()).floatFlag(flag));
        }
        Observable3 concatAll = ObservableUtils.concatAll(arrayList);
        ValueKind strategy = this.strategy;
        if (strategy instanceof DefaultValueKind) {
            concatAll = concatAll.withDefault((Float) flag.getTypedValue().value);
        }
        return concatAll.take(1L);
    }

    /**
     * Same composition as intFlag, with the default cast to Boolean.
     */
    @Override // unnamed.FlagProvider
    public final Observable3<Boolean> booleanFlag(ConfigKey2 flag) {
        List list = this.providers;
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(((FlagProvider) it.next()).booleanFlag(flag));
        }
        Observable3 concatAll = ObservableUtils.concatAll(arrayList);
        ValueKind strategy = this.strategy;
        if (strategy instanceof DefaultValueKind) {
            concatAll = concatAll.withDefault((Boolean) flag.getTypedValue().value);
        }
        return concatAll.take(1L);
    }

    /**
     * Same composition as intFlag, with the default cast to Double.
     */
    @Override // unnamed.FlagProvider
    public final Observable3<Double> doubleFlag(ConfigKey2 flag) {
        List list = this.providers;
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(((FlagProvider) it.next()).doubleFlag(flag));
        }
        Observable3 concatAll = ObservableUtils.concatAll(arrayList);
        ValueKind strategy = this.strategy;
        if (strategy instanceof DefaultValueKind) {
            concatAll = concatAll.withDefault((Double) flag.getTypedValue().value);
        }
        return concatAll.take(1L);
    }

    /**
     * Same composition as intFlag, with the default cast to Long.
     */
    @Override // unnamed.FlagProvider
    public final Observable3<Long> longFlag(ConfigKey2 flag) {
        List list = this.providers;
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(((FlagProvider) it.next()).longFlag(flag));
        }
        Observable3 concatAll = ObservableUtils.concatAll(arrayList);
        ValueKind strategy = this.strategy;
        if (strategy instanceof DefaultValueKind) {
            concatAll = concatAll.withDefault((Long) flag.getTypedValue().value);
        }
        return concatAll.take(1L);
    }

    /**
     * Same composition as intFlag; the default byte array is passed on as the same array object
     * the flag holds.
     */
    @Override // unnamed.FlagProvider
    public final Observable3<byte[]> bytesFlag(ConfigKey2 flag) {
        List list = this.providers;
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(((FlagProvider) it.next()).bytesFlag(flag));
        }
        Observable3 concatAll = ObservableUtils.concatAll(arrayList);
        ValueKind strategy = this.strategy;
        if (strategy instanceof DefaultValueKind) {
            concatAll = concatAll.withDefault((byte[]) flag.getTypedValue().value);
        }
        return concatAll.take(1L);
    }
}
