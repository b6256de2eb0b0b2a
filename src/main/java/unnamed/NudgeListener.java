package unnamed;

/** Told by the slider layout when its nudge shows and when it hides. */
public interface NudgeListener {
  void onNudgeShown();

  void onNudgeHidden();
}
