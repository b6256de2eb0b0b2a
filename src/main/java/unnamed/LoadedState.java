/*
 * Node wrapping a FilterInfo, with the filter's id passed to the Node constructor, so a null
 * filterInfo throws there. Equality and hashCode look only at filterInfo, so two LoadedState
 * values with equal filter infos are equal whatever else the Node holds.
 */
package unnamed;

public final class LoadedState extends Node {

  public final FilterInfo filterInfo;

  public LoadedState(FilterInfo filterInfo) {
    super(filterInfo.id);
    this.filterInfo = filterInfo;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof LoadedState)) return false;
    LoadedState loaded = (LoadedState) o;
    return Equality.areEqual(filterInfo, loaded.filterInfo);
  }

  @Override
  public int hashCode() {
    return filterInfo.hashCode();
  }

  @Override
  public String toString() {
    return "Loaded(filterInfo=" + filterInfo + ")";
  }

}
