package unnamed;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/** Keeps a player's listeners and the options (voices) that it offers, by id. */
public abstract class TtsPlayerBase implements TtsPlayer {
  public final Map<Integer, PlayerOption> options = new ConcurrentHashMap<>();
  public final List<TtsPlayerListener> listeners = new CopyOnWriteArrayList<>();

  @Override
  public final void addListener(TtsPlayerListener listener) {
    listeners.add(listener);
  }
}
