package unnamed;

/**
 * A context that may host the app's views: an activity of the app, or the context wrapper of one of
 * its fragments. A view of the app unwraps its context down to one of these, and refuses to attach
 * anywhere else.
 */
public interface TikTokFragmentHost {
}
