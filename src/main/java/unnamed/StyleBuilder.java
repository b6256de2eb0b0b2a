/*
 * Mutable style settings built in one of two ways: from an ItemConfig, copying its values and
 * taking ArrayList copies of its lists, or from fixed defaults through the byte-array constructor.
 * The no-argument constructor cannot produce an instance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class StyleBuilder {

	public StyleMode mode;

	public int width;

	public int height;

	public List items;

	public List children;

	public int left;

	public int top;

	public int color;

	public int radius;

	public boolean enabled;

	public StyleBuilder() {
		// throw null raises a NullPointerException, so every call fails.
		throw null;
	}

	public StyleBuilder(ItemConfig config) {
		super();
		this.mode = StyleMode.DEFAULT;
		// These defaults are overwritten by the config values further down.
		this.width = -1;
		this.height = -1;
		this.mode = config.header;
		List configItems = config.items;
		this.items = configItems != null ? new ArrayList(configItems) : null;
		this.width = config.width;
		this.height = config.height;
		configItems = config.items;
		this.items = configItems != null ? new ArrayList(configItems) : null;
		List tags = config.tags;
		// A null tags list stays null instead of becoming an empty list, and the same holds for
		// items.
		this.children = tags != null ? new ArrayList(tags) : null;
		this.left = config.padding;
		this.top = config.textColor;
		this.radius = config.gravity;
		this.enabled = config.enabled;
		this.color = config.maxLines;
	}

	public StyleBuilder(byte[] marker) {
		super();
		this.mode = StyleMode.DEFAULT;
		this.width = -1;
		this.height = -1;
		this.left = -1;
		this.top = -1;
		this.color = -3355444;
		// Fields not set here keep Java defaults: enabled false and items and children null.
		this.radius = 300;
	}
}
