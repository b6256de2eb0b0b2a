package unnamed;

/** Draws the frames of a {@link SurfaceSource} into its surface. */
public interface SurfaceRenderer {}
