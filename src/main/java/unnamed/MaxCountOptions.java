package unnamed;

/** A count that options carry at most: DefaultOptions gives 0, CustomMaxCount 3. */
public abstract class MaxCountOptions {
    private final int maxCount;

    protected MaxCountOptions(int maxCount) {
        this.maxCount = maxCount;
    }

    public int getMaxCount() {
        return maxCount;
    }
}
