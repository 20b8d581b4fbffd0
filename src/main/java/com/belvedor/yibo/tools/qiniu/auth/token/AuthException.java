/*
 * Checked exception for signing failures. The no-argument constructor is protected, so only
 * subclasses or this package can create one without a message.
 */
package com.belvedor.yibo.tools.qiniu.auth.token;

public class AuthException extends Exception {

	private static final long serialVersionUID = 1L;

	protected AuthException() {
		super();
	}

	public AuthException(String detailMessage) {
		super(detailMessage);
	}

	public AuthException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}

	public AuthException(Throwable throwable) {
		super(throwable);
	}
}
