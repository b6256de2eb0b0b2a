/*
 * Represents one linear equation as a basic variable, a constant and a linked list of weighted
 * variable terms, built by one of the createRow* methods and then solved for a chosen variable.
 * setVariable moves that variable out of the term list and rescales the rest. updateReferences
 * records this row in the row array of each variable it references, and updateFromRow substitutes
 * another row into this one through the term list. toString prints the equation in readable form.
 */
package unnamed;

import java.util.Arrays;

public final class ArrayRow2 {
  /**
   * The variable this row is solved for; it stays null until setVariable picks one, and toString
   * then prints 0 on the left side.
   */
  public RowVariable variable = null;
  public float constantValue = 0;
  boolean isSimpleDefinition = false;
  boolean isAllowed = false;
  /**
   * Term list tied to this row and to the ArrayMapHolder whose entries map variable ids back to
   * RowVariable objects in updateReferences.
   */
  public final LinkedVariableList variables;

  public ArrayRow2(ArrayMapHolder cache) {
    variables = new LinkedVariableList(this, cache);
  }

  public final void setVariable(RowVariable variable) {
    RowVariable prevs = this.variable;
    // A previously chosen variable goes back into the terms with coefficient -1 before the new one
    // is removed, so the equation stays balanced.
    if (prevs != null) {
      this.variables.addTerm(prevs, -1.0f);
      this.variable = null;
    }
    // Negated so the row is scaled by the divisor that turns the chosen variable's coefficient
    // into 1. For example, if removeVariable returns -2, constantValue 6 becomes 3 and every
    // coefficient is halved.
    float removedVariable = -this.variables.removeVariable(variable);
    this.variable = variable;
    // A divisor of 1 would leave every value unchanged, so the scaling pass is skipped.
    if (removedVariable == 1.0f) {
      return;
    }
    this.constantValue /= removedVariable;
    LinkedVariableList row = this.variables;
    // The walk follows nextIndices from head and stops at -1 or after size steps, whichever comes
    // first.
    int currIdx = row.head;
    // Divide every linked coefficient by the removed amount.
    for (int i = 0; currIdx != -1 && i < row.size; i++) {
      row.amounts[currIdx] = row.amounts[currIdx] / removedVariable;
      currIdx = row.nextIndices[currIdx];
    }
  }

  /** Registers this row with every variable it references. */
  final void updateReferences() {
    LinkedVariableList row = this.variables;
    int currIdx = row.head;
    // Same bounded walk as in setVariable.
    for (int i = 0; currIdx != -1 && i < row.size; currIdx = row.nextIndices[currIdx], i++) {
      ArrayMapHolder cache = row.variables;
      int id = row.variableIds[currIdx];
      RowVariable variable = cache.entries[id];

      // A linear scan of the variable's first rowCount entries keeps each row listed at most once
      // per variable.
      int j = 0;
      while (true) {
        int rowCount = variable.rowCount;
        if (j >= rowCount) {
          ArrayRow2[] rows = variable.rows;
          int length = rows.length;
          // A full array doubles in length; for example, 4 slots holding 4 rows grow to 8 before
          // this row is written at index 4.
          if (rowCount >= length) {
            variable.rows = Arrays.copyOf(rows, length + length);
          }
          ArrayRow2[] arrayRow = variable.rows;
          int rowCount2 = variable.rowCount;
          arrayRow[rowCount2] = this;
          variable.rowCount = rowCount2 + 1;
          break;
        } else if (variable.rows[j] == this) {
          break;
        } else {
          j++;
        }
      }
    }
  }

  /**
   * Encodes variableA - variableB and leaves constantValue as it is.
   */
  public final void createRowEquals(RowVariable variableA, RowVariable variableB) {
    this.variables.addTerm(variableA, 1.0f);
    this.variables.addTerm(variableB, -1.0f);
  }

  final void createRowDimensionRatio(RowVariable variableA, RowVariable variableB, int marginA, float ratio, RowVariable variableC, RowVariable variableD, int marginB) {
    // When B and C are the same variable the row becomes A + D - 2B, which centres B between A and
    // D; ratio and both margins are ignored.
    if (variableB == variableC) {
      this.variables.addTerm(variableA, 1.0f);
      this.variables.addTerm(variableD, 1.0f);
      this.variables.addTerm(variableB, -2.0f);
    } else if (ratio == 0.5f) {
      this.variables.addTerm(variableA, 1.0f);
      this.variables.addTerm(variableB, -1.0f);
      this.variables.addTerm(variableC, -1.0f);
      this.variables.addTerm(variableD, 1.0f);
      // The constant is written only if a margin is positive; otherwise it keeps its earlier
      // value.
      if (marginA > 0 || marginB > 0) {
        this.constantValue = marginB - marginA;
      }
    } else if (ratio <= 0.0f) {
      this.variables.addTerm(variableA, -1.0f);
      this.variables.addTerm(variableB, 1.0f);
      this.constantValue = marginA;
    } else if (ratio >= 1.0f) {
      this.variables.addTerm(variableC, -1.0f);
      this.variables.addTerm(variableD, 1.0f);
      this.constantValue = marginB;
    } else {
      // Each pair is weighted by its share; for example, ratio 0.25 with marginA 8 and marginB 4
      // gives ratio2 0.75 and constantValue -8*0.75 + 4*0.25 = -5.
      float ratio2 = 1.0f - ratio;
      this.variables.addTerm(variableA, ratio2);
      this.variables.addTerm(variableB, -ratio2);
      this.variables.addTerm(variableC, -ratio);
      this.variables.addTerm(variableD, ratio);
      if (marginA > 0 || marginB > 0) {
        this.constantValue = (-marginA) * ratio2 + marginB * ratio;
      }
    }
  }

  /**
   * Encodes -A + B + value*C - value*D.
   */
  public final void createRowWithAngle(RowVariable variableA, RowVariable variableB, RowVariable variableC, RowVariable variableD, float value) {
    this.variables.addTerm(variableA, -1.0f);
    this.variables.addTerm(variableB, 1.0f);
    this.variables.addTerm(variableC, value);
    this.variables.addTerm(variableD, -value);
  }

  public final void createRowBarrier(float value, float minValue, float maxValue, RowVariable variableA, int idxA, RowVariable variableB, int idxB, RowVariable variableC, int idxC, RowVariable variableD, int idxD) {
    if (minValue != 0.0f && value != maxValue) {
      // Algebraically this equals value / maxValue; with value 2, minValue 4 and maxValue 8 it is
      // 0.5 / 2 = 0.25.
      float ratio = value / minValue / (maxValue / minValue);
      this.constantValue = (-idxA) - idxB + idxC * ratio + idxD * ratio;
      this.variables.addTerm(variableA, 1.0f);
      this.variables.addTerm(variableB, -1.0f);
      this.variables.addTerm(variableD, ratio);
      this.variables.addTerm(variableC, -ratio);
      return;
    }
    // A zero minValue, or a value equal to maxValue, gives the C and D terms a weight of 1.
    this.constantValue = (-idxA) - idxB + idxC + idxD;
    this.variables.addTerm(variableA, 1.0f);
    this.variables.addTerm(variableB, -1.0f);
    this.variables.addTerm(variableD, 1.0f);
    this.variables.addTerm(variableC, -1.0f);
  }

  public final void createRowFromConstant(RowVariable variable, int value) {
    // The constant is kept non-negative by flipping the variable's sign instead: -5 gives
    // constantValue 5 and +variable, while 5 gives 5 and -variable.
    if (value < 0) {
      this.constantValue = -value;
      this.variables.addTerm(variable, 1.0f);
      return;
    }
    this.constantValue = value;
    this.variables.addTerm(variable, -1.0f);
  }

  public final void createRowOffsetEquals(RowVariable variableA, RowVariable variableB, int value) {
    boolean isNegative = false;
    // Zero leaves constantValue untouched and adds -A + B; a negative value such as -3 gives
    // constantValue 3 with the signs reversed to A - B.
    if (value != 0) {
      if (value < 0) {
        value = -value;
        isNegative = true;
      }
      this.constantValue = value;
      if (isNegative) {
        this.variables.addTerm(variableA, 1.0f);
        this.variables.addTerm(variableB, -1.0f);
        return;
      }
    }
    this.variables.addTerm(variableA, -1.0f);
    this.variables.addTerm(variableB, 1.0f);
  }

  /**
   * Follows the same sign rule as createRowOffsetEquals, with C sharing B's sign: -A + B + C
   * normally, and A - B - C for a negative value.
   */
  public final void createRowOffsetLower(RowVariable variableA, RowVariable variableB, RowVariable variableC, int value) {
    boolean isNegative = false;
    if (value != 0) {
      if (value < 0) {
        value = -value;
        isNegative = true;
      }
      this.constantValue = value;
      if (isNegative) {
        this.variables.addTerm(variableA, 1.0f);
        this.variables.addTerm(variableB, -1.0f);
        this.variables.addTerm(variableC, -1.0f);
        return;
      }
    }
    this.variables.addTerm(variableA, -1.0f);
    this.variables.addTerm(variableB, 1.0f);
    this.variables.addTerm(variableC, 1.0f);
  }

  /**
   * Like createRowOffsetLower except that C takes the sign opposite to B: -A + B - C normally, and
   * A - B + C for a negative value.
   */
  public final void createRowOffsetGreater(RowVariable variableA, RowVariable variableB, RowVariable variableC, int value) {
    boolean isNegative = false;
    if (value != 0) {
      if (value < 0) {
        value = -value;
        isNegative = true;
      }
      this.constantValue = value;
      if (isNegative) {
        this.variables.addTerm(variableA, 1.0f);
        this.variables.addTerm(variableB, -1.0f);
        this.variables.addTerm(variableC, 1.0f);
        return;
      }
    }
    this.variables.addTerm(variableA, -1.0f);
    this.variables.addTerm(variableB, 1.0f);
    this.variables.addTerm(variableC, -1.0f);
  }

  /**
   * All substitution work happens in the term list, which receives this row as the target.
   */
  public final void updateFromRow(ArrayRow2 row) {
    this.variables.substituteRow(this, row);
  }

  /**
   * Builds text of the form "x = constant + terms"; for example, basic variable x, constant 0 and
   * terms a:1, b:-2 give "x = a - 2.0 b", since a coefficient of 1 is printed without a number.
   */
  @Override
  public final String toString() {
    String variableName;
    if (this.variable == null) {
      variableName = "0";
    } else {
      variableName = "" + this.variable;
    }

    String str = variableName + " = ";
    boolean hasTerms = false;
    if (this.constantValue != 0.0f) {
      str = str + this.constantValue;
      hasTerms = true;
    }
    int size = this.variables.size;
    for (int i = 0; i < size; i++) {
      // Slots with a null variable are skipped.
      if (this.variables.getVariableAt(i) != null) {
        float value = this.variables.getCoefficientAt(i);
        // The first printed item carries only a leading "- " when negative, never a "+".
        if (!hasTerms) {
          if (value < 0.0f) {
            str = str + "- ";
            value = -value;
          }
        } else if (value > 0.0f) {
          str = str + " + ";
        } else {
          str = str + " - ";
          value = -value;
        }
        if (value == 1.0f) {
          str = str + this.variables.getVariableAt(i);
        } else {
          str = str + value + " " + this.variables.getVariableAt(i);
        }
        hasTerms = true;
      }
    }
    // With no constant and no terms, the right side reads 0.0.
    if (!hasTerms) {
      str = str + "0.0";
    }
    return str;
  }
}
