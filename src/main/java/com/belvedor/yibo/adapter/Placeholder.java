/*
 * An empty package-private class with no fields or methods.
 */
package com.belvedor.yibo.adapter;

class Placeholder
{
}
