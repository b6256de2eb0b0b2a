// Stand-in for the lens engine SDK's touch: one pointer of a motion event, at a normalized position.
package com.looksery.sdk.touch;

public final class Touch {

  /** The pointer went down, moved, went up, or was cancelled. */
  public enum State {
    BEGAN,
    MOVED,
    ENDED,
    CANCELLED
  }

  private final int id;
  private final State state;
  public final float x;
  public final float y;

  public Touch(int id, State state, float x, float y) {
    this.id = id;
    this.state = state;
    this.x = x;
    this.y = y;
  }

  public int getId() {
    return id;
  }

  public State getState() {
    return state;
  }
}
