package unnamed;

/** A lens mode as ValueMapper2 spec 6 lays it out (not the tree's Mode enum): custom, standard, alternate or extended. */
public interface Mode2 {
}
