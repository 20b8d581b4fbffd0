/*
 * Upload policy that is written out as JSON and signed into an upload token. The caller fills the
 * public fields directly. uploadToken then turns deadline into an absolute time, builds the JSON,
 * and hands it to TokenSigner.
 */
package com.belvedor.yibo.tools.qiniu.auth.token;

import org.json.JSONException;
import org.json.JSONStringer;

public class PutPolicy {
    public String scope;
    public long deadline;
    public String saveKey;
    public String fsizeLimit;

    public String callbackUrl;
    public String returnUrl;
    public String returnBody;

    public String asyncOps;

    /** 使用给出的bucketname构造上传策略.
     *
     *  @param bucketname 存储空间的名称
     */
    public PutPolicy(String bucketname) {
        this.scope = bucketname;
    }

    /**
     * Always writes scope and deadline, and writes callbackUrl, returnUrl, asyncOps and returnBody
     * only when they are non-empty.
     */
    private String buildJson() throws JSONException {
        JSONStringer stringer = new JSONStringer();
        stringer.object();
        stringer.key("scope").value(scope);
        if (callbackUrl != null && callbackUrl.length() > 0) {
            stringer.key("callbackUrl").value(callbackUrl);
        }
        if (returnUrl != null && returnUrl.length() > 0) {
            stringer.key("returnUrl").value(returnUrl);
        }
        if ((asyncOps != null && asyncOps.length() > 0)) {
            stringer.key("asyncOps").value(asyncOps);
        }
        if (returnBody != null && returnBody.length() > 0) {
            stringer.key("returnBody").value(returnBody);
        }
        stringer.key("deadline").value(deadline);
        stringer.endObject();
        return stringer.toString();
    }

    /** 从上传策略生成上传凭证，默认过期时间3600秒（1小时）.
     *
     *  @param signer signer
     */
    public String uploadToken(Signer signer) throws AuthException, JSONException {
        // On entry, deadline is a lifetime in seconds; afterwards it is an absolute Unix time in
        // seconds. For example, 0 at a clock of 1,000,000 s becomes 3600 and then 1,003,600.
        if (deadline == 0) {
            deadline = 3600;
        }
        deadline = System.currentTimeMillis() / 1000 + deadline;
        return TokenSigner.signWithToken(signer, buildJson().getBytes());
    }

}
