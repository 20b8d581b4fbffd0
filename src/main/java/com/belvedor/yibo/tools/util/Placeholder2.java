/*
 * Declares an empty package-private class with no members, visible only within this package.
 */
package com.belvedor.yibo.tools.util;

class Placeholder2 {

}
