/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.belvedor.yibo.social.adapter;

class Placeholder {
}
