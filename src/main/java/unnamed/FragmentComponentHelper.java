package unnamed;

/**
 * A binding that CaptureFragment asks its FragmentComponent for (componentHelper()) and hands to
 * CaptureFragmentPeer's constructor; nothing calls a member of it.
 */
public interface FragmentComponentHelper {
}
