/*
 * Holds one WindowInsetsWrapper fixed at construction; the no-argument constructor supplies one
 * built from null, and the start and stop hooks do nothing here.
 */
package unnamed;

class ContextHolder3 {

    private final WindowInsetsWrapper context;

    public ContextHolder3() {
        this(new WindowInsetsWrapper(null));
    }

    public ContextHolder3(WindowInsetsWrapper emptyContextDefault) {
        this.context = emptyContextDefault;
    }

    public WindowInsetsWrapper getContext() {
        return this.context;
    }

    public void onStart(Insets2 insets) {
    }

    public void onStop(Insets2 insets) {
    }
}
