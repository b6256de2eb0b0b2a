package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CompositeFieldReader implements FlagProvider {
    public final List providers;
    public final ReadStrategy strategy;

    // The byte[] parameter only selects this constructor overload.
    public CompositeFieldReader(List list, ReadStrategy strategy, byte[] marker) {
        this.providers = list;
        this.strategy = strategy;
    }

    @Override // unnamed.FlagProvider
    public final Observable3<Integer> readInt(ConfigKey2 flag) {
        List list = this.providers;
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(((FlagProvider) it.next()).readInt(flag));
        }
        Observable3 concatAll = ObservableUtils.concatAll(arrayList);
        ReadStrategy strategy = this.strategy;
        if (strategy instanceof WithDefaultStrategy) {
            concatAll = concatAll.withDefault((Integer) ((FlagKey) flag).definition.defaultValue);
        }
        return concatAll.take(1L);
    }

    @Override // unnamed.FlagProvider
    public final Observable3<String> readString(ConfigKey2 flag) {
        List list = this.providers;
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(((FlagProvider) it.next()).readString(flag));
        }
        Observable3 concatAll = ObservableUtils.concatAll(arrayList);
        ReadStrategy strategy = this.strategy;
        if (strategy instanceof WithDefaultStrategy) {
            concatAll = concatAll.withDefault((String) flag.getDefinition().defaultValue);
        }
        return concatAll.take(1L);
    }

    @Override // unnamed.FlagProvider
    public final Observable3<Float> readFloat(ConfigKey2 flag) {
        List list = this.providers;
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(((FlagProvider) it.next()).readFloat(flag));
        }
        Observable3 concatAll = ObservableUtils.concatAll(arrayList);
        ReadStrategy strategy = this.strategy;
        if (strategy instanceof WithDefaultStrategy) {
            concatAll = concatAll.withDefault((Float) ((FlagKey) flag).definition.defaultValue);
        }
        return concatAll.take(1L);
    }

    @Override // unnamed.FlagProvider
    public final Observable3<Boolean> readBoolean(ConfigKey2 flag) {
        List list = this.providers;
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(((FlagProvider) it.next()).readBoolean(flag));
        }
        Observable3 concatAll = ObservableUtils.concatAll(arrayList);
        ReadStrategy strategy = this.strategy;
        if (strategy instanceof WithDefaultStrategy) {
            concatAll = concatAll.withDefault((Boolean) ((FlagKey) flag).definition.defaultValue);
        }
        return concatAll.take(1L);
    }

    @Override // unnamed.FlagProvider
    public final Observable3<Double> readDouble(ConfigKey2 flag) {
        List list = this.providers;
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(((FlagProvider) it.next()).readDouble(flag));
        }
        Observable3 concatAll = ObservableUtils.concatAll(arrayList);
        ReadStrategy strategy = this.strategy;
        if (strategy instanceof WithDefaultStrategy) {
            concatAll = concatAll.withDefault((Double) ((FlagKey) flag).definition.defaultValue);
        }
        return concatAll.take(1L);
    }

    @Override // unnamed.FlagProvider
    public final Observable3<Long> readLong(ConfigKey2 flag) {
        List list = this.providers;
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(((FlagProvider) it.next()).readLong(flag));
        }
        Observable3 concatAll = ObservableUtils.concatAll(arrayList);
        ReadStrategy strategy = this.strategy;
        if (strategy instanceof WithDefaultStrategy) {
            concatAll = concatAll.withDefault((Long) ((FlagKey) flag).definition.defaultValue);
        }
        return concatAll.take(1L);
    }

    @Override // unnamed.FlagProvider
    public final Observable3<byte[]> readBytes(ConfigKey2 flag) {
        List list = this.providers;
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(((FlagProvider) it.next()).readBytes(flag));
        }
        Observable3 concatAll = ObservableUtils.concatAll(arrayList);
        ReadStrategy strategy = this.strategy;
        if (strategy instanceof WithDefaultStrategy) {
            concatAll = concatAll.withDefault((byte[]) ((FlagKey) flag).definition.defaultValue);
        }
        return concatAll.take(1L);
    }
}
