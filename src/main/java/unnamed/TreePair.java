/*
 * Holds two trees of lhm builders, first and second, with no logic.
 */
package unnamed;

public final class TreePair {
    public final Tree<lhm> first;
    public final Tree<lhm> second;

    public TreePair(Tree<lhm> one, Tree<lhm> two) {
        this.first = one;
        this.second = two;
    }
}
