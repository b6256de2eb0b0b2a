package unnamed;

/** One voice that a text-to-speech player offers, by its name. */
public final class PlayerOption {
  public final String value;

  public PlayerOption(String value) {
    this.value = value;
  }
}
