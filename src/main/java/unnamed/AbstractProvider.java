package unnamed;

/** A debug-panel item that is drawn inside its parent view's insets; a copy carries new insets. */
public abstract class AbstractProvider {

    /** Returns this item with the given parent view insets (a Rectangle), or this when they are equal. */
    public abstract Object withParentViewInsets(Object parentViewInsets);
}
