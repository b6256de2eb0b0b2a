package unnamed;

/** The two stores of each account scope of flags: the user's and the user's UI ones. */
public enum FlagStoreConstants {
  USER_PRIMARY,
  USER_SECONDARY,
  UI_USER_PRIMARY,
  UI_USER_SECONDARY
}
