/*
 * Declares an empty package-private class that has no fields or methods.
 */
package com.belvedor.yibo.app_base;

class EmptyPlaceholder {
}
