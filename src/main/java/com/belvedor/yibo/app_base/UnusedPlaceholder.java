/*
 * Declares an empty package-private class with no members.
 */
package com.belvedor.yibo.app_base;

class UnusedPlaceholder {
}
