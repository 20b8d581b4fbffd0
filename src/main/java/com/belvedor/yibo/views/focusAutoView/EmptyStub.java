/*
 * Declares an empty package-private class with no members.
 */
package com.belvedor.yibo.views.focusAutoView;

class EmptyStub {

}
