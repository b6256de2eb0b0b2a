/*
 * Holds a ContentUri given at construction and returns it from getContext.
 */
package unnamed;

public class ContextHolder8 {

    public final ContentUri context;


    public ContextHolder8(ContentUri context) {

        this.context = context;
    }

    public ContentUri getContext() {
        return this.context;
    }
}
