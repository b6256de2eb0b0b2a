package unnamed;

/** One entry of a player's listener list: the listener that each notification is handed. */
public final class PlayerListenerHolder {
    public final PlayerListener listener;

    public PlayerListenerHolder(PlayerListener listener) {
        this.listener = listener;
    }
}
