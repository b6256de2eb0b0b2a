package unnamed;

/** Told when an education tooltip is dismissed. */
public interface EducationTooltipListener {
  void onTooltipDismissed();
}
