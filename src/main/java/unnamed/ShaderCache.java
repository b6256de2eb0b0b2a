/*
 * Compiles the common vertex shader once and caches it. getVertexShader returns the Shader2 stored
 * under the raw resource id if there is one. Otherwise it gets the source from
 * ResourceStringLoader, which keeps its own per-id string cache, compiles it, stores it under the
 * id and returns it. The method is synchronized, so concurrent first calls cannot compile two
 * copies.
 */
package unnamed;

import android.util.Pair;

import java.util.HashMap;
import java.util.Map;

public final class ShaderCache {

    public final Map<Integer, Shader2> shadersById = new HashMap<>();
    public final Map<Pair<Integer, String>, Shader2> shadersByKey = new HashMap<>();
    public final ResourceStringLoader resources;
    public final TypeCodeNames shaderSource;

    public ShaderCache(ResourceStringLoader resources, TypeCodeNames shaderSource, byte[] ignored) {
        this.resources = resources;
        this.shaderSource = shaderSource;
    }

    public final synchronized Shader2 getVertexShader() {
        Integer shaderId = R.raw.CommonVertexShader;
        // After the first call, the same Shader2 is returned without loading or compiling again.
        if (this.shadersById.containsKey(shaderId)) {
            return this.shadersById.get(shaderId);
        }
        Shader2 shader2 = new Shader2();
        ResourceStringLoader resources = this.resources;
        String source;
        // Shader sources are read once per resource id and kept in the loader's cache.
        if (resources.cacheByResId.containsKey(shaderId)) {
            source = resources.cacheByResId.get(shaderId);
        } else {
            source = resources.load(R.raw.CommonVertexShader);
            resources.cacheByResId.put(shaderId, source);
        }
        shader2.compile(35633, source);
        this.shadersById.put(shaderId, shader2);
        return shader2;
    }
}
