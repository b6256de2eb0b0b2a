/*
 * Converts UUIDs to and from JSON strings, mapping null both ways.
 */
package unnamed;

import java.util.UUID;

public final class UuidTypeAdapter extends TypeAdapter
{
	@Override
	public final void write(JsonWriter jsonWriter, Object obj)
	{
		UUID uuid = (UUID) obj;
		jsonWriter.value(uuid == null ? null : uuid.toString());
	}

	@Override
	public final Object read(JsonReader jsonReader)
	{
		UUID uuid;
		// A malformed string makes UUID.fromString throw IllegalArgumentException.
		if (jsonReader.peek() == JsonToken.NULL)
		{
			jsonReader.nextNull();
			uuid = null;
		}
		else uuid = UUID.fromString(jsonReader.nextString());
		return uuid;
	}
}
