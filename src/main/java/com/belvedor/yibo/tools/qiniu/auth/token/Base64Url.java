/*
 * Base64-encodes bytes in the URL-safe alphabet, mapping '+' to '-' and '/' to '_' so the output
 * can go into a header or URL. encodeUrlSafe grows short output to a multiple of four bytes,
 * writing '=' into the added slots.
 */
package com.belvedor.yibo.tools.qiniu.auth.token;

public class Base64Url {
	public static byte[] encodeUrlSafe(byte[] data) {
        byte[] encoded = null;
        if (data.length % 3 == 0) {
        	encoded = encodeRaw(data);
        } else {
        	encoded = encodeRaw(data);
            if (encoded.length % 4 != 0) {
                // Example: a raw length of 6 gives 4 - 6 % 4 = 2, so the buffer grows to 8 bytes
                // and two '=' are appended.
                int return_length = encoded.length + (4 - encoded.length % 4);
                byte[] return_encoded = new byte[return_length];
                System.arraycopy(encoded, 0, return_encoded, 0, encoded.length);
                return_encoded[encoded.length] = '=';
                if (return_length - encoded.length > 1) {
                    return_encoded[encoded.length + 1] = '=';
                }
                encoded = return_encoded;
            }
        }
        return encoded;
    }
	
	private static byte[] encodeRaw(byte[] data) {
		byte[] encoded = org.apache.commons.codec.binary.Base64.encodeBase64(data);
		//convert non-url-safe chars to url-safe, however it will be padded 
        for (int i = 0; i < encoded.length; i++) {
            if (encoded[i] == '/') {
            	encoded[i] = '_'; 
            } else
            if (encoded[i] == '+') {
            	encoded[i] = '-';
            }
        }
        return encoded;
	}
}
