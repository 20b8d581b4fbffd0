/*
 * HTTP client that adds an upload token to each POST. Once setUpToken has been called, requests
 * carry the header "Authorization: UpToken <token>". With no token set, the request passes
 * unchanged to BaseAuthClient.
 */
package com.belvedor.yibo.tools.qiniu.auth;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;

public class AuthClient extends BaseAuthClient {

    private String upToken;

    public AuthClient(HttpClient client) {
        super(client);
    }

    public void setUpToken(String token) {
        this.upToken = token;
    }

    @Override
    protected HttpResponse sendRequest(HttpPost e) throws IOException {
        if (upToken != null) {
            e.setHeader("Authorization", "UpToken " + upToken);
        }
        return super.sendRequest(e);
    }

    public static AuthClient create() {
        return new AuthClient(createHttpClient());
    }
}
