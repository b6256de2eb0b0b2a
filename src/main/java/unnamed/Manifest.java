package unnamed;

/** The manifest that a BundleRequest is built with; no caller reads a member of it. */
public final class Manifest {
}
