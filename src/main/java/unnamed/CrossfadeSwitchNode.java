/*
 * Exposes one active port, chosen between the inherited ports i and j by mode, and adds one row
 * through csb that places it against the parent node's anchors. setMode swaps the port and
 * rebuilds q to hold it alone. u answers with the active port for the same type numbers that y
 * queries on the parent in that mode. y places the port by forwardOffset, by backwardOffset, or at
 * blendFactor between two anchors, trying them in that order; z writes values back by mode.
 */
package unnamed;

public final class CrossfadeSwitchNode extends df {
  /**
   * -1 in any of these three means unset; y uses only the first set one, in the order
   * forwardOffset, backwardOffset, blendFactor.
   */
  public float blendFactor = -1;
  public int forwardOffset = -1;
  public int backwardOffset = -1;
  private Port activePort = j;
  public int mode = 0;

  /**
   * Field initializers have already set mode 0 and port j, so q starts holding j alone.
   */
  public CrossfadeSwitchNode() {

    q.clear();
    q.add(activePort);
  }

  public final void setMode(int mode) {
    // Setting the same mode returns early and leaves q untouched.
    if (this.mode == mode) {
      return;
    }
    this.mode = mode;
    q.clear();
    // Only mode 1 selects i; 0 and every other value select j.
    if (this.mode == 1) {
      activePort = i;
    } else {
      activePort = j;
    }
    q.add(activePort);
  }

  @Override
  public final Port u(int type) {
    // Shifted by one, types 3 and 5 answer in mode 0 and types 2 and 4 in mode 1. For example u(3)
    // gives case 2, which returns the active port in mode 0 and null in mode 1; other types give
    // null.
    switch (type - 1) {
      case 2:
      case 4:
        if (mode == 0) {
          return activePort;
        }
        break;
      case 1:
      case 3:
        if (mode == 1) {
          return activePort;
        }
        break;
      default:
        break;
    }
    return null;
  }

  @Override
  public final void y(db csb) {
    df ref = r;
    // With r null, no row is added.
    if (ref == null) {
      return;
    }

    Port activeAnchor = ref.u(2);
    Port inactiveAnchor = ref.u(4);

    // Mode 0 reads the parent's types 3 and 5 and every other mode reads 2 and 4, matching what u
    // answers to for that mode.
    if (mode == 0) {
      activeAnchor = ref.u(3);
      inactiveAnchor = ref.u(5);
    }

    if (forwardOffset != -1) {

      RowVariable activeEndVar = csb.g(activePort);
      RowVariable visibleStartVar = csb.g(activeAnchor);
      int margin = forwardOffset;
      csb.a(db.j(csb, activeEndVar, visibleStartVar, margin, false));
    } else if (backwardOffset != -1) {

      RowVariable activeStartVar = csb.g(activePort);
      RowVariable visibleEndVar = csb.g(inactiveAnchor);
      // The backward margin is negated against the inactive anchor, so backwardOffset 8 passes -8.
      csb.a(db.j(csb, activeStartVar, visibleEndVar, -backwardOffset, false));
    } else if (blendFactor != -1) {

      RowVariable activeStartVar = csb.g(activePort);
      RowVariable cameraFirstEndVar = csb.g(activeAnchor);
      RowVariable cameraOtherEndVar = csb.g(inactiveAnchor);
      float cameraOtherBias = blendFactor;
      float cameraFirstBias = 1.0f - cameraOtherBias;

      // The row's terms are -1 for the active port, 1 - b for the first anchor and b for the
      // other. With b = 0.25 they are -1, 0.75 and 0.25, so when the row sums to zero the port
      // lies a quarter of the way from the first anchor to the other.
      ArrayRow2 row = csb.h();

      row.variables.addTerm(activeStartVar, -1.0f);
      row.variables.addTerm(cameraFirstEndVar, cameraFirstBias);
      row.variables.addTerm(cameraOtherEndVar, cameraOtherBias);
      csb.a(row);
    }
  }

  @Override
  public final void z() {
    df ref = r;
    if (ref == null) {
      return;
    }
    int size = db.p(activePort);
    if (mode == 1) {
      w = size;
      x = 0;

      m(ref.d());
      s(0);
    } else {
      w = 0;
      x = size;

      s(ref.h());
      m(0);
    }
  }
}
