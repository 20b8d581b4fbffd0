/*
 * Signs a payload. When no signer is passed, it falls back to a Signer built from QiniuConfig's
 * access and secret keys.
 */
package com.belvedor.yibo.tools.qiniu.auth.token;

import com.belvedor.yibo.tools.qiniu.config.QiniuConfig;

public class TokenSigner {
    public static String signWithToken(Signer signer, byte[] data) throws AuthException {
        if (signer == null) {
            signer = new Signer(QiniuConfig.accessKey,QiniuConfig.secretKey);
        }
        String token = signer.sign(data);
        return token;
    }

}
