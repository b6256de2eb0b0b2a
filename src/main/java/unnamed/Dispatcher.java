/*
 * Abstract job dispatcher with a shared IMMEDIATE instance and an overridable, empty attach hook.
 */
package unnamed;

public abstract class Dispatcher {
    public static final Dispatcher IMMEDIATE = new ImmediateDispatcher();

    public abstract void dispatch(Job job);

    public void onAttach(Attachment attachment) {
    }
}
