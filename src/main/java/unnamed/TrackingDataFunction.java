/*
 * Function holding one string, with two behaviours chosen by constructor. The no-argument form
 * takes a fixed tracking-data name and resolves it as a child of the File it receives. The string
 * form rebuilds a tagged entry with that string as its new tag.
 */
package unnamed;

import java.io.File;

public final class TrackingDataFunction<T, R> implements Function3 {
    private int variant;
    public final String trackingData;

    public TrackingDataFunction() {
        this.variant = 1;
        this.trackingData = "TrackingData_02D46DB668630354634FC3112B05BDD5D16C1541B0DF56BF66655F1C131E4F5A";
    }

    public TrackingDataFunction(String string) {
        this.trackingData = string;
    }

    @Override
    public final Object apply(Object t) {
        Object object6;
        switch (this.variant) {
            // Any variant other than 0 takes this branch, which is the one set by the no-argument
            // constructor.
            default: {
                Object object2 = t;
                String childName = this.trackingData;
                object6 = FileUtil.resolveChild((File)object2, childName);
                break;
            }
            case 0: {
                BaseDialog result;
                BaseDialog entry = (BaseDialog)t;
                // Each known subtype is rebuilt around trackingData, keeping LensTag's lens and
                // TaggedValue's value; any other type throws InvalidStateException.
                if (entry instanceof LensTag) {
                    LensTag lensTag = (LensTag)entry;
                    String string = this.trackingData;
                    result = new LensTag(lensTag.lens, string);
                } else if (entry instanceof IdleState2) {
                    String string = this.trackingData;
                    result = new IdleState2(string);
                } else if (entry instanceof PlainTagEntry) {
                    String string = this.trackingData;
                    result = new PlainTagEntry(string);
                } else {
                    boolean bl = entry instanceof TaggedValue;
                    if (bl) {
                        TaggedValue taggedValue = (TaggedValue)entry;
                        String string = this.trackingData;
                        result = new TaggedValue(taggedValue.value, string);
                    } else {
                        throw new InvalidStateException();
                    }
                }
                object6 = result;
            }
        }
        return object6;
    }
}
