/*
 * Names the permission string the push service component needs, scoped to this app's identifier.
 */
package com.belvedor.yibo;

public final class PushPermissions {

	public static final class GetuiPermission {

		public static final String servicePermission = "getui.permission.GetuiService.com.belvedor.yibo";

	}

}
