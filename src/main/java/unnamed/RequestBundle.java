/*
 * Mutable holder grouping a state, a list of AddressGroup items and options, with no behavior of
 * its own.
 */
package unnamed;

import java.util.List;

public final class RequestBundle {

  public ResponseSource state;
  public List<AddressGroup> items;
  public ConfigOrError options;
}
