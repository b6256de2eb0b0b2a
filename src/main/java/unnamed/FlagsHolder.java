package unnamed;

/** Holds two sets of flags that are combined by {@link #getFlags()}. */
public final class FlagsHolder {
  private int primaryFlags;
  private int secondaryFlags;

  public final int getFlags() {
    return primaryFlags | secondaryFlags;
  }

  public final void setFlags(int flags, int key) {
    if (key == 1) {
      secondaryFlags = flags;
    } else {
      primaryFlags = flags;
    }
  }

  public final void clearFlags(int key) {
    if (key == 1) {
      secondaryFlags = 0;
    } else {
      primaryFlags = 0;
    }
  }
}
