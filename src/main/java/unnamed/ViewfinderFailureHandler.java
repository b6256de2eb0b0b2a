/*
 * Failure step for one viewfinder operation. The constructor chosen fixes which operation name is
 * passed with the exception to ViewfinderOperationHelper.handleViewfinderOperationException. Only
 * the type of the array argument matters. ViewfinderOperationHelper uses the plain form for
 * triggerFocusAtPoint, byte[] for adjustExposureCompensation, char[] for unlockFocus and short[]
 * for zoom.
 */
package unnamed;

public final class ViewfinderFailureHandler implements AsyncFunction {
  public final ViewfinderOperationHelper helper;
  /**
   * Holds 0, 1, 2 or 4, set by the constructors and only read by apply.
   */
  private  int switching_field;

  public ViewfinderFailureHandler(ViewfinderOperationHelper viewfinderOperationHelper) {
    // 4 selects triggerFocusAtPoint.
    this.switching_field = 4;
    this.helper = viewfinderOperationHelper;
  }
  public ViewfinderFailureHandler(ViewfinderOperationHelper viewfinderOperationHelper, byte[] b) {
    this.switching_field = 0;
    this.helper = viewfinderOperationHelper;
  }
  public ViewfinderFailureHandler(ViewfinderOperationHelper viewfinderOperationHelper, char[] ch) {
    this.switching_field = 1;
    this.helper = viewfinderOperationHelper;
  }

  /**
   * 2 has no case label of its own and reaches the default branch, which reports zoom.
   */
  public ViewfinderFailureHandler(ViewfinderOperationHelper viewfinderOperationHelper, short[] s) {
    this.switching_field = 2;
    this.helper = viewfinderOperationHelper;
  }


  @Override
  public final ListenableFuture2 apply(Object obj) {
    ViewfinderOperationHelper viewfinderOperationHelper;

    switch (switching_field) {
      case 0:
        viewfinderOperationHelper = this.helper;
        // Casts the input to Exception; the chain that uses this handler catches Exception, so the
        // cast matches what it is given.
        return viewfinderOperationHelper.handleViewfinderOperationException((Exception) obj, "adjustExposureCompensation");
      case 1:
        viewfinderOperationHelper = this.helper;
        return viewfinderOperationHelper.handleViewfinderOperationException((Exception) obj, "unlockFocus");
      default:
        viewfinderOperationHelper = this.helper;
        return viewfinderOperationHelper.handleViewfinderOperationException((Exception) obj, "zoom");
      case 4:
        viewfinderOperationHelper = this.helper;
        return viewfinderOperationHelper.handleViewfinderOperationException((Exception) obj, "triggerFocusAtPoint");

    }


  }
}
