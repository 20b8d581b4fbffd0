// Stand-in for the Tingyun/networkbench instrumentation SDK, which no registry serves: passes
// straight through to the JSONArray constructor it wraps.
package com.networkbench.agent.impl.instrumentation;

import org.json.JSONArray;
import org.json.JSONException;

public class NBSJSONArrayInstrumentation {
    public static JSONArray init(String json) throws JSONException {
        return new JSONArray(json);
    }
}
