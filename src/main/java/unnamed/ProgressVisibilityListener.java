/*
 * Shows the presenter's progress indicator when the tracker activates and hides it again when it
 * deactivates.
 */
package unnamed;

public final class ProgressVisibilityListener extends ActivationTracker<ClientStreamImpl> {
   public final Transport presenter;

   public ProgressVisibilityListener(Transport presenter) {
      super();
      this.presenter = presenter;
   }

   public void onActivated() {
      this.presenter.progressIndicator.setVisible(true);
   }

   public void onDeactivated() {
      this.presenter.progressIndicator.setVisible(false);
   }
}
