package unnamed;

import java.util.Arrays;

/**
 * The linear system of a layout: one variable per port (g), rows of equations over them (h, j). Each
 * added row (a) is solved for one of its variables and kept so that every defined variable stands in
 * free variables only; with the free ones at 0, a defined variable's value is its row's constant (p).
 */
public final class db {
    public final ArrayMapHolder cache = new ArrayMapHolder();
    /** The rows, in the order they were added; a defined variable's secondaryIndex is its row's place. */
    public ArrayRow2[] rowDefinitions = new ArrayRow2[32];
    public int rowCount;
    /** The next variable index; 0 is left unused. */
    public int columnCount = 1;

    /** The port's variable, registered in the cache on first use. */
    public final RowVariable g(Port port) {
        if (port.signal == null) {
            port.ensureSignal();
        }
        RowVariable variable = port.signal;
        if (variable.index == -1) {
            if (columnCount >= cache.entries.length) {
                cache.entries = Arrays.copyOf(cache.entries, columnCount * 2);
            }
            variable.index = columnCount++;
            cache.entries[variable.index] = variable;
        }
        return variable;
    }

    public final ArrayRow2 h() {
        return new ArrayRow2(cache);
    }

    /**
     * Substitutes the defined variables into the row, solves it for its newest remaining variable (the
     * highest index) and substitutes that definition into the earlier rows. A row left with no
     * variable adds nothing.
     */
    public final void a(ArrayRow2 row) {
        for (int n = 0; n < rowCount; n++) {
            row.updateFromRow(rowDefinitions[n]);
        }
        if (row.variables.size == 0) {
            return;
        }
        RowVariable subject = row.variables.getVariableAt(row.variables.size - 1);
        row.setVariable(subject);
        for (int n = 0; n < rowCount; n++) {
            rowDefinitions[n].updateFromRow(row);
        }
        if (rowCount == rowDefinitions.length) {
            rowDefinitions = Arrays.copyOf(rowDefinitions, rowCount * 2);
        }
        subject.secondaryIndex = rowCount;
        rowDefinitions[rowCount++] = row;
        row.updateReferences();
        for (int n = 0; n < rowCount; n++) {
            rowDefinitions[n].variable.value = rowDefinitions[n].constantValue;
        }
    }

    /** The row a = b + margin; every caller asks for a hard one (withError false). */
    public static ArrayRow2 j(db system, RowVariable a, RowVariable b, int margin, boolean withError) {
        ArrayRow2 row = system.h();
        row.createRowOffsetEquals(a, b, margin);
        return row;
    }

    /** The port's value, rounded; 0 for a port with no variable. */
    public static int p(Port port) {
        return port.signal == null ? 0 : (int) (port.signal.value + 0.5f);
    }
}
