package unnamed;

/** Gives the id of a list item that stays the same while the item's contents change. */
public interface StableIdFunction extends kah<Object, Object> {
  /** The account list's: an account is identified by its id, any other row by itself. */
  StableIdFunction p = SelectAccountFragmentPeer::toStableId;
}
