package unnamed;

/**
 * Takes what the audio focus tells the player: 1 play when ready, 0 wait for the focus to come
 * back, -1 do not play.
 */
public interface PlayerCommandListener {
    void executePlayerCommand(int playerCommand);
}
