/*
 * Declares a package-private class with no fields, constructors or methods of its own.
 */
package com.belvedor.yibo.activity.analyse;

class EmptyHolderD {
}
