/*
 * Loads provider instances for a service type, choosing the method by whether
 * android.app.Application can be loaded. Where it cannot, ServiceLoader finds the providers; where
 * it can, each given class is created through its public no-argument constructor. On both paths
 * every provider is stored in the sink. The list is sorted in reverse TypeOrderComparator order
 * and returned unmodifiable.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;
import java.util.ServiceLoader;

public class ServiceLoaderHelper {
    public static <T> List<T> loadProviders(Class<T> cls, Iterable<Class> iterable, ClassLoader classLoader, SizedSink<T> sink) {
        Iterable iterable2;
        List arrayList;
        String str = "android.app.Application";
        try {
            // initialize=false only probes for the class; any exception, not just
            // ClassNotFoundException, selects the ServiceLoader path.
            Class.forName(str, false, classLoader);
        } catch (Exception e) {
            // Not on Android: discover the providers through ServiceLoader.
            iterable2 = ServiceLoader.load(cls, classLoader);
            // If the given loader finds nothing, ServiceLoader.load(cls) retries with the thread
            // context class loader.
            if (!iterable2.iterator().hasNext()) {
                iterable2 = ServiceLoader.load(cls);
            }
            arrayList = new ArrayList();
            for (Object next : iterable2) {
                sink.store((T) next);
                arrayList.add(next);
            }
            Collections.sort(arrayList, Collections.reverseOrder(new TypeOrderComparator(sink)));
            return Collections.unmodifiableList(arrayList);
        }
        // On Android the given provider classes are instantiated directly.
        List providers = new ArrayList();
        Iterator<Class> it = iterable.iterator();
        while (it.hasNext()) {
            Class next = it.next();
            Object newInstance;
            try {
                // asSubclass rejects classes that are not a cls; that failure and any constructor
                // error become a ServiceConfigurationError naming the class.
                newInstance = next.asSubclass(cls).getConstructor(new Class[0]).newInstance(new Object[0]);
            } catch (Throwable th) {
                throw new ServiceConfigurationError(String.format("Provider %s could not be instantiated %s", new Object[]{next.getName(), th}), th);
            }
            providers.add(newInstance);
        }
        arrayList = new ArrayList();
        Iterator it2 = providers.iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            sink.store((T) next);
            arrayList.add(next);
        }
        // Reversing the comparator puts the elements it ranks greatest first.
        Collections.sort(arrayList, Collections.reverseOrder(new TypeOrderComparator(sink)));
        return Collections.unmodifiableList(arrayList);
    }
}
