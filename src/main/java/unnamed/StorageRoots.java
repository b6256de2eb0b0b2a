/*
 * Mutable result of root discovery; the volatile fields start null and may stay null.
 */
package unnamed;

import java.io.File;

public final class StorageRoots {

  public volatile File internalRoot = null;
  public volatile File sdCardRoot = null;
  public volatile File downloadRoot = null;
}
