/*
 * JSON object node whose members are kept in an AVL tree map in natural string order. Equality and
 * hash code depend on the member map alone.
 */
package unnamed;

public final class JsonObject extends JsonElementBase {
    public final AvlTreeMap<String, JsonElementBase> members = new AvlTreeMap<>(AvlTreeMap.NATURAL_ORDER);

    public final void add(String str, JsonElementBase rhs) {
        AvlTreeMap<String, JsonElementBase> avlTreeMap = this.members;
        // A null key throws before the map is touched. Otherwise the node returned for the key has
        // its value set to rhs.
        if (str != null) {
            TreeNode2<String, JsonElementBase> node = avlTreeMap.findOrInsert(str, true);
            Object obj = node.value;
            node.value = rhs;
            return;
        }
        throw new NullPointerException("key == null");
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || ((obj instanceof JsonObject) && ((JsonObject) obj).members.equals(this.members));
    }

    @Override
    public final int hashCode() {
        return this.members.hashCode();
    }
}
