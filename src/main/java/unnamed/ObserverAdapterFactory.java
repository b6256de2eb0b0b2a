/*
 * Turns an arbitrary object into an EventHandler3 that receives lifecycle events. Objects already
 * implementing EventHandler3 or FeatureEventListener are used directly or wrapped. Any other class
 * is resolved once to either reflective dispatch or a set of generated adapter constructors, and
 * both results are kept in static maps. adapt relies on resolveAdapterType having filled
 * adapterConstructorsCache for every class it reports as type 2.
 */
package unnamed;

import android.arch.lifecycle.CompositeGeneratedAdaptersObserver;
import android.arch.lifecycle.FullLifecycleObserverAdapter;
import android.arch.lifecycle.OnLifecycleEvent;
import android.arch.lifecycle.ReflectiveGenericLifecycleObserver;
import android.arch.lifecycle.SingleGeneratedAdapterObserver;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ObserverAdapterFactory {
    // 1 = reflective callbacks, 2 = generated adapters
    private static final Map<Class<?>, Integer> adapterCountCache = new HashMap();
    /**
     * Holds the generated adapter constructors for each class resolved as type 2; each constructor
     * takes the observed object as its only argument.
     */
    private static final Map<Class<?>, List<Constructor<? extends GeneratedAdapter>>> adapterConstructorsCache = new HashMap();

    static EventHandler3 adapt(Object object) {
        boolean z = object instanceof EventHandler3;
        boolean z2 = object instanceof FeatureEventListener;
        // An object implementing both interfaces is passed to FullLifecycleObserverAdapter in both
        // roles.
        if (z && z2) {
            return new FullLifecycleObserverAdapter((FeatureEventListener) object, (EventHandler3) object);
        }
        if (z2) {
            return new FullLifecycleObserverAdapter((FeatureEventListener) object, null);
        }
        if (z) {
            return (EventHandler3) object;
        }
        Class cls = object.getClass();
        if (resolveAdapterType(cls) != 2) {
            return new ReflectiveGenericLifecycleObserver(object);
        }
        // This lookup cannot yield null here, because every path that caches type 2 also stores a
        // constructor list for the class.
        List list = (List) adapterConstructorsCache.get(cls);
        if (list.size() == 1) {
            return new SingleGeneratedAdapterObserver(createAdapter((Constructor) list.get(0), object));
        }
        // Each adapt call builds new adapter instances bound to this object; only the constructors
        // are cached.
        GeneratedAdapter[] generatedAdapterArr = new GeneratedAdapter[list.size()];
        for (int i = 0; i < list.size(); i++) {
            generatedAdapterArr[i] = createAdapter((Constructor) list.get(i), object);
        }
        return new CompositeGeneratedAdaptersObserver(generatedAdapterArr);
    }

    private static GeneratedAdapter createAdapter(Constructor<? extends GeneratedAdapter> constructor, Object obj) {
        try {
            // Each checked reflective failure is rethrown wrapped in a RuntimeException, so
            // callers see only unchecked exceptions.
            return (GeneratedAdapter) constructor.newInstance(new Object[]{obj});
        } catch (InstantiationException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e2) {
            throw new RuntimeException(e2);
        } catch (InvocationTargetException e3) {
            throw new RuntimeException(e3);
        }
    }

    private static int resolveAdapterType(Class<?> cls) {
        Integer num = (Integer) adapterCountCache.get(cls);
        if (num != null) {
            return num.intValue();
        }
        int i = 2;
        // Anonymous and local classes have no canonical name, so no adapter class can be named for
        // them and they fall back to reflection.
        if (cls.getCanonicalName() == null) {
            i = 1;
        } else {
            List arrayList = null;
            Constructor constructor;
            try {
                Package packageR = cls.getPackage();
                String canonicalName = cls.getCanonicalName();
                String name = packageR != null ? packageR.getName() : "";
                // The adapter name is the package-relative canonical name with dots turned into
                // underscores plus a suffix; for class Outer.Inner in package p this gives
                // p.Outer_Inner_LifecycleAdapter, and in the default package
                // Outer_Inner_LifecycleAdapter.
                String adapterName = (!name.isEmpty() ? canonicalName.substring(name.length() + 1) : canonicalName)
                        .replace(".", "_") + "_LifecycleAdapter";
                constructor = Class.forName(!name.isEmpty() ? name + "." + adapterName : adapterName)
                        .getDeclaredConstructor(cls);
                if (!constructor.isAccessible()) {
                    constructor.setAccessible(true);
                }
            } catch (ClassNotFoundException e) {
                constructor = null;
            } catch (NoSuchMethodException e2) {
                throw new RuntimeException(e2);
            }
            if (constructor != null) {
                adapterConstructorsCache.put(cls, Collections.singletonList(constructor));
            } else {
                ClassInfoCache infoCache = ClassInfoCache.INSTANCE;
                Boolean hasLifecycleMethods = infoCache.hasLifecycleMethods.get(cls);
                if (hasLifecycleMethods == null) {
                    // Any method carrying @OnLifecycleEvent makes the class reflective, ahead of
                    // any adapters its supertypes might have.
                    Method[] methods = infoCache.getMethods(cls);
                    for (Method method : methods) {
                        if (((OnLifecycleEvent) method.getAnnotation(OnLifecycleEvent.class)) != null) {
                            infoCache.createInfo(cls, methods);
                            adapterCountCache.put(cls, Integer.valueOf(1));
                            return 1;
                        }
                    }
                    // Recording false lets later lookups skip the method scan and go straight to
                    // the supertype checks.
                    infoCache.hasLifecycleMethods.put(cls, false);
                } else if (hasLifecycleMethods) {
                    adapterCountCache.put(cls, Integer.valueOf(1));
                    return 1;
                }
                Class superclass = cls.getSuperclass();
                // Only supertypes assignable to BaseObserver are considered; if any such supertype
                // resolves to reflection, so does this class.
                if (hasGeneratedAdapter(superclass)) {
                    if (resolveAdapterType(superclass) == 1) {
                        adapterCountCache.put(cls, Integer.valueOf(1));
                        return 1;
                    }
                    // Copied so that appending interface constructors does not alter the
                    // superclass's cached list.
                    arrayList = new ArrayList(adapterConstructorsCache.get(superclass));
                }
                for (Class cls3 : cls.getInterfaces()) {
                    if (hasGeneratedAdapter(cls3)) {
                        if (resolveAdapterType(cls3) == 1) {
                            adapterCountCache.put(cls, Integer.valueOf(1));
                            return 1;
                        }
                        if (arrayList == null) {
                            arrayList = new ArrayList();
                        }
                        arrayList.addAll(adapterConstructorsCache.get(cls3));
                    }
                }
                // With no own adapter, no annotated methods and no contributing supertype, the
                // class falls back to type 1.
                if (arrayList != null) {
                    adapterConstructorsCache.put(cls, arrayList);
                } else {
                    i = 1;
                }
            }
        }
        adapterCountCache.put(cls, Integer.valueOf(i));
        return i;
    }

    private static boolean hasGeneratedAdapter(Class<?> cls) {
        return cls != null && BaseObserver.class.isAssignableFrom(cls);
    }
}
