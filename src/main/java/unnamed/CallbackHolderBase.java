package unnamed;

/** The base of a scroll selection: no centered item is DefaultCallbackHolder (see CenteredSnapScrollListener). */
public abstract class CallbackHolderBase {
}
