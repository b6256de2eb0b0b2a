/*
 * Builds a goal list of row variables from the given system. Each variable gets a six-slot vector
 * with a single 1 in the slot given by its refCount, and variables of type 4 seed the list. Each
 * seed that names a row definition adds its vector to that row's variables, scaled by their
 * coefficients, appends them to the list, and then has its own vector zeroed. toString prints
 * every listed variable with its six values.
 */
package unnamed;

import java.util.ArrayList;

public final class GoalSolver {
  public final ArrayList<RowVariable> rows;

  public GoalSolver() {
    this.rows = new ArrayList();
  }

  /**
   * Recomputes the goal rows from the given system.
   */
  public final void solve(db system) {
    this.rows.clear();
    int len = system.columnCount;
    // Index 0 of the cache is skipped, so that entry is never reset or added.
    for (int i = 1; i < len; i++) {
      RowVariable v = system.cache.entries[i];
      for (int j = 0; j < 6; j++) {
        v.values[j] = 0.0f;
      }
      // refCount is used as a slot index, so it has to fall within the six slots cleared above.
      v.values[v.refCount] = 1.0f;
      if (v.type == 4) {
        this.rows.add(v);
      }
    }
    int rowCount = this.rows.size();
    // rowCount is fixed before the loop, so variables appended during propagation are not
    // processed as pivots themselves.
    for (int i = 0; i < rowCount; i++) {
      RowVariable pivot = this.rows.get(i);
      int id = pivot.secondaryIndex;
      // -1 means the variable names no row definition; it keeps its vector unchanged.
      if (id != -1) {
        LinkedVariableList row = system.rowDefinitions[id].variables;
        int size = row.size;
        for (int j = 0; j < size; j++) {
          RowVariable variable = row.getVariableAt(j);
          if (variable != null) {
            float amount = row.getCoefficientAt(j);
            for (int k = 0; k < 6; k++) {
              // With pivot vector [0, 1, 0, 0, 0, 0] and coefficient 2.5, slot 1 of the variable
              // grows by 2.5.
              variable.values[k] = variable.values[k] + (pivot.values[k] * amount);
            }
            // contains is a linear scan; it keeps each variable in the list once.
            if (!this.rows.contains(variable)) {
              this.rows.add(variable);
            }
          }
        }
        // The pivot stays in the list, but with all six values zeroed after propagation.
        for (int j = 0; j < 6; j++) {
          pivot.values[j] = 0.0f;
        }
      }
    }
  }

  public final String toString() {
    String str = "Goal: ";
    int count = this.rows.size();
    for (int i = 0; i < count; i++) {
      RowVariable variable = this.rows.get(i);
      StringBuilder append = new StringBuilder().append(str).append(variable).append("[");
      String sb = append.toString();
      for (int j = 0; j < 6; j++) {
        // Values are joined by ", ", and "] " follows the sixth, giving text like "[1.0, 0.0, 0.0,
        // 0.0, 0.0, 0.0] " after the variable.
        sb = (sb + variable.values[j]) + (j < 5 ? ", " : "] ");
      }
      str = sb;
    }
    return str;
  }
}
