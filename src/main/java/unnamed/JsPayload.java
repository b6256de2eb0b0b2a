/*
 * Parcelable contract for payloads exchanged with JS, exposing names, an id, a type class, JSON
 * data and a required flag.
 */
package unnamed;

import android.os.Parcelable;

import java.util.Optional;

import org.json.JSONObject;

/**
 * A payload exchanged with JS.
 */
public interface JsPayload extends Parcelable {
    kez<String> getNames();

    String getId();

    Class<? extends JsPayload> getTypeClass();

    Optional<JSONObject> getJsonData();

    boolean isRequired();

    Optional<JSONObject> getOptionalJsonData();
}
