// Stand-in for the Tingyun/networkbench instrumentation SDK, which no registry serves: a plain
// WebViewClient, so its subclasses behave as WebViewClients.
package com.networkbench.agent.impl.instrumentation;

import android.webkit.WebViewClient;

public class NBSWebViewClient extends WebViewClient {
}
