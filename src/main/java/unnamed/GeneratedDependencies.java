package unnamed;

/** Built once per CaptureFragment's component and handed to its peer: the fragment and its view manager. */
public final class GeneratedDependencies {
    public final Fragment fragment;
    public final CaptureFragmentManager viewManager;

    public GeneratedDependencies(Fragment fragment, CaptureFragmentManager viewManager) {
        this.fragment = fragment;
        this.viewManager = viewManager;
    }
}
