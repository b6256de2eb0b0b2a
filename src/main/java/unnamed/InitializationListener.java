/*
 * A single callback that EducationLottieView invokes from initialize on its component.
 */
package unnamed;

public interface InitializationListener {
    void onInitialized();
}
