/*
 * Value object that holds an initial time and a list of log readers, with equality, hashing and
 * text based on both.
 */
package unnamed;

import java.util.List;

public final class LensLogs2 extends LensLogsBase {

    public final long initialTime;
    public final List<AudioMetadataReader> logs;


    public LensLogs2(long initialTime, List<AudioMetadataReader> logs) {

        this.initialTime = initialTime;
        this.logs = logs;
    }

    @Override
    public final boolean equals(Object other) {

        if (this != other) {
            // Equal to another LensLogs2 that has the same time and an equal list.
            return (other instanceof LensLogs2 && this.initialTime == ((LensLogs2) other).initialTime
                    && ObjectsUtil.equal((Object) this.logs, (Object) ((LensLogs2) other).logs));
        }
        return true;
    }

    @Override
    public final int hashCode() {

        long time = this.initialTime;
        List<AudioMetadataReader> entries = this.logs;
        // The time folded to 32 bits is multiplied by 31 and the list hash is added (0 for a null
        // list), so time 1 with a null list gives 31.
        return (int) (time ^ time >>> 32) * 31 + (entries != null ? entries.hashCode() : 0);
    }

    @Override
    public final String toString() {

        // The text uses the label LensLogs, not the class name.
        final StringBuilder sb = new StringBuilder("LensLogs(");

        sb.append("initialTime=" + this.initialTime);

        sb.append(", ");

        sb.append("logs=" + this.logs);

        sb.append(")");

        return sb.toString();
    }

}
