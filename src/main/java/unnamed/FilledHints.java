/*
 * Response value that holds a default hint FileRef and a map of hint translations, returned by
 * getBody and getHeaders. equals compares both fields with ObjectsUtil.areEqual, so two instances
 * built from equal inputs match and hash alike.
 */
package unnamed;

import java.util.Map;

public final class FilledHints extends ResponseData {
    public final FileRef defaultHintId;
    public final Map<String, String> hintTranslations;
    
    public FilledHints(FileRef defaultHintId, Map hintTranslations, byte[] marker) {
        // Both values are also passed to the ResponseData constructor, with null as its third
        // argument.
        super(defaultHintId, hintTranslations, null);
        this.defaultHintId = defaultHintId;
        // The raw Map is cast without a check, so the entries are not verified to be strings.
        this.hintTranslations = (Map)hintTranslations;
    }
    
    @Override
    public Map<String, String> getHeaders() {
        return this.hintTranslations;
    }
    
    @Override
    public FileRef getBody() {
        return this.defaultHintId;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FilledHints) {
                FilledHints otherHints = (FilledHints)other;
                if (ObjectsUtil.areEqual(this.defaultHintId, otherHints.defaultHintId) && ObjectsUtil.areEqual(this.hintTranslations, otherHints.hintTranslations)) {
                    return true;
                }
            }
            
            return false;
        } else {
            return true;
        }
    }
    
    @Override
    public int hashCode() {
        // hashCode calls hashCode on both fields directly, so neither field may be null when it is
        // used. Example: hash 7 and 11 give 7 * 31 + 11 = 228.
        int result = this.defaultHintId.hashCode();
        result = result * 31 + this.hintTranslations.hashCode();
        return result;
    }
    
    @Override
    public String toString() {
        return "Filled(defaultHintId=" + this.defaultHintId + ", hintTranslations=" + this.hintTranslations + ')';
    }
}
