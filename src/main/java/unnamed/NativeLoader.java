package unnamed;

/** Loads the native library that a JNI binding class needs, when that class is initialized. */
public final class NativeLoader {
    private NativeLoader() {
    }

    /** Throws UnsatisfiedLinkError when the library for owner's native methods is not there. */
    public static void load(Class<?> owner, String libraryName) {
        System.loadLibrary(libraryName);
    }
}
