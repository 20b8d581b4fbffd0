/*
 * Turns raw response bytes into a JSONObject for subclasses. A null body counts as success and
 * yields an empty object. A body that fails to parse goes to onFailure, with the raw text, decoded
 * in the platform charset, as the exception message.
 */
package com.belvedor.yibo.tools.qiniu.auth;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonResponseHandler extends AsyncCallback {

    public abstract void onSuccess(JSONObject result);

    @Override
    public void onResponse(byte[] data) {
        JSONObject json = null;
        if (data == null) {
            onSuccess(new JSONObject());
            return;
        }
        try {
            json = NBSJSONObjectInstrumentation.init(new String(data));
            onSuccess(json);
        } catch (JSONException e) {
            String content = new String(data);
            Exception error = new Exception(content);
            onFailure(error);
        }
    }

}
