package unnamed;

/** The rows of the account list that are not accounts. */
public enum AccountListItem {
  ADD_ACCOUNT,
  SHOW_MORE,
  ADDING_ACCOUNT
}
