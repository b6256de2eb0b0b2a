/*
 * Single-method contract that the panel layout casts its generated component to before calling
 * inject.
 */
package unnamed;

public interface ShutterControlsPanelComponent {
    void inject();
}
