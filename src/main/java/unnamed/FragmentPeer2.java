/*
 * Pairs a fragment with its FeedbackController; both are final and set once in the constructor.
 */
package unnamed;

public final class FragmentPeer2 {
    public final SystemFeedbackFragment2 fragment;
    public final FeedbackController controller;

    public FragmentPeer2(SystemFeedbackFragment2 fragment, FeedbackController controller) {
        this.fragment = fragment;
        this.controller = controller;
    }

}
