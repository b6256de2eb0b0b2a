package unnamed;

import androidx.activity.OnBackPressedDispatcher;

/** The owner of a back-press dispatcher. */
public interface BackPressedOwner {
  OnBackPressedDispatcher getBackPressedDispatcher();
}
