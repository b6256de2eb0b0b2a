package unnamed;

/** The lock-screen capture screen's fragment: SecureCaptureFragmentBase attaches it to its component. */
public final class SecureCaptureFragment extends SecureCaptureFragmentBase {
}
