/*
 * Lists four sample images, each constant holding the location of its image file as a final
 * string.
 */
package unnamed;

public enum SampleImage {
    LISTEN("https://www.gstatic.com/lens_nbu/Listen.png"),
    SEARCH("https://www.gstatic.com/lens_nbu/Search.jpg"),
    TRANSLATE_ENGLISH("https://www.gstatic.com/lens_nbu/Translate_English.jpg"),
    TRANSLATE_HINDI("https://www.gstatic.com/lens_nbu/Translate_Hindi.jpg");
    
    public final String url;

    SampleImage(String str) {
        this.url = str;
    }
}
