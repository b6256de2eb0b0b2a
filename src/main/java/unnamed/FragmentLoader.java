/*
 * Resolves fragment class names to Class objects through a two-level cache, keyed first by class
 * loader and then by name. isFragmentClass and loadFragmentClass both go through loadClassCached.
 * Only successful loads are cached, so a missing name is looked up again on every call.
 */
package unnamed;

public class FragmentLoader {
    /**
     * The outer key is the class loader, so the same name under two loaders gets two separate
     * entries.
     */
    private static final ArrayMap2<ClassLoader, ArrayMap2<String, Class<?>>> fragmentClassCache
            = new ArrayMap2<>();

    static boolean isFragmentClass(ClassLoader loader, String fname) {
        try {
            return Fragment.class
                    .isAssignableFrom(loadClassCached(loader, fname));
        } catch (ClassNotFoundException e) {
            // A missing class is answered with false instead of an error.
            return false;
        }
    }

    public static Class<? extends Fragment> loadFragmentClass(
            ClassLoader classLoader, String klass) {
        try {
            // noinspection unchecked
            return (Class<? extends Fragment>) loadClassCached(classLoader, klass);
        } catch (ClassNotFoundException e) {
            // A missing class becomes a FragmentInstantiationException that keeps the original
            // exception as its cause.
            throw new FragmentInstantiationException("Unable to instantiate fragment " + klass
                    + ": make sure class name exists", e);
        } catch (ClassCastException e) {
            throw new FragmentInstantiationException("Unable to instantiate fragment " + klass
                    + ": make sure class is a valid subclass of Fragment", e);
        }
    }

    private static Class<?> loadClassCached(ClassLoader loader, String fname)
            throws ClassNotFoundException {
        ArrayMap2<String, Class<?>> classes = fragmentClassCache.get(loader);
        if (classes == null) {
            classes = new ArrayMap2<>();
            fragmentClassCache.put(loader, classes);
        }
        Class<?> clazz = classes.get(fname);
        if (clazz == null) {
            // Class not found in the cache, see if it's real, and try to add it
            clazz = Class.forName(fname, false, loader);
            classes.put(fname, clazz);
        }
        return clazz;
    }

    public Fragment instantiate(String fname) {
        throw null;
    }
}
