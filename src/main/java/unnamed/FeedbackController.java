/*
 * Declares feedback operations: set a mode, send, load status, apply an error, reload.
 */
package unnamed;

import java.util.Optional;

/**
 * Controller for system feedback.
 */
public interface FeedbackController {

  void setMode(int mode);

  ktv<Void> send();

  jfr<Optional<SystemFeedbackData>, String> loadStatus();

  ktv<Void> apply(FeedbackErrorType error);

  ktv<Void> reload();
}
