package unnamed;

/**
 * The component that a lens cache holder belongs to (LensCacheHolder.component); the holder casts
 * it to DefaultLensesComponent for what it reads.
 */
public interface CameraKitComponent {
}
