/*
 * Action value identified only by lensId: equality compares that field through ObjectsUtil.equal,
 * and the hash and the text form are built from it too.
 */
package unnamed;

public final class AddLens extends LensAction {
  public final LensSource lensId = null;

  public boolean equals(Object other) {
     label29: {
        if (this != other) {
           if (other instanceof AddLens) {
              AddLens otherAdd = (AddLens)other;
              if (ObjectsUtil.equal(this.lensId, otherAdd.lensId)) {
                 break label29;
              }
           }

           return false;
        }
     }

     return true;
  }

  public int hashCode() {
     // A null lensId hashes to 0.
     return this.lensId == null ? 0 : this.lensId.hashCode();
  }

  public String toString() {
     return "Add(lensId=" + this.lensId + ")";
  }
}
