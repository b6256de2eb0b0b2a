/*
 * A new session starts in SessionStates.INITIAL with an empty listener list, and its id is a
 * random UUID string stored as a ByteString.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class Session2 {
   public SessionState state;
   public final List<ResultPair> listeners;
   public final ByteString sessionId;

   public Session2() {
      String sessionId = UUID.randomUUID().toString();
      this.state = SessionStates.INITIAL;
      this.listeners = new ArrayList<>();
      this.sessionId = ByteString.of(sessionId);
   }
}
