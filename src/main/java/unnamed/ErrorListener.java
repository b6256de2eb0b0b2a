package unnamed;

/** A listener to the load errors of a web state, kept by WebNavigationObserver. */
public interface ErrorListener {
}
