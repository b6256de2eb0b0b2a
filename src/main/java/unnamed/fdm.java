package unnamed;

import android.content.Intent;

/**
 * A failure of the account service that the user can resolve: its resolution, when there is one,
 * is the activity that the intent starts.
 */
public class fdm extends Exception {
  public final Intent resolution;

  public fdm(String message, Intent resolution) {
    super(message);
    this.resolution = resolution;
  }
}
