/*
 * Wraps the adapter held by an AdapterFactory and checks that each value it reads is an instance
 * of the given class; writes pass straight through.
 */
package unnamed;

import java.io.IOException;

public final class ClassTypeAdapter extends TypeAdapter {
	public final AdapterFactory delegate;
	public final Class type;

	public ClassTypeAdapter(final AdapterFactory delegate, final Class type) {
		this.delegate = delegate;
		this.type = type;
	}

	@Override
	public final Object read(final JsonReader jsonReader) {
		final Object read = this.delegate.adapter.read(jsonReader);
		// A null read is returned as is; a non-null value of another class raises
		// JsonSyntaxException naming both classes.
		if (read != null && !this.type.isInstance(read)) {
			throw new JsonSyntaxException("Expected a " + this.type.getName() + " but was " + read.getClass().getName());
		}
		return read;
	}

	@Override
	public final void write(final JsonWriter jsonWriter, final Object o) throws IOException {
		this.delegate.adapter.write(jsonWriter, o);
	}
}
