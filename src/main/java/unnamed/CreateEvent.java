/*
 * Flag event carrying one explorerBadged boolean, which isEnabled returns; equals compares only
 * that flag, and toString prints it as Create(explorerBadged=...).
 */
package unnamed;

public final class CreateEvent extends AbstractFlagCheck {
  public final boolean explorerBadged;

  public CreateEvent(boolean explorerBadged) {
    this.explorerBadged = explorerBadged;
  }

  @Override
  public final boolean isEnabled() {
    return explorerBadged;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this != obj) {
        if (obj instanceof CreateEvent) {
        CreateEvent createEvent = (CreateEvent) obj;
        if (explorerBadged != createEvent.explorerBadged) {
            return false;
        } else {
            return true;
        }
        }

        return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
    // Yields 1 for true and 0 for false, so equal events always hash alike.
    boolean badged = this.explorerBadged;
    if (badged) {
      return 1;
    }
    return badged ? 1 : 0;
  }

  @Override
  public final String toString() {
    return "Create(explorerBadged=" + this.explorerBadged + ")";
  }
}
