package unnamed;

/** The application's component, as the application class holds it (CameraAppComponent). */
public interface QuickSnapComponent {
}
