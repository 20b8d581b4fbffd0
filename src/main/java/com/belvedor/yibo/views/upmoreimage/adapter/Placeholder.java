package com.belvedor.yibo.views.upmoreimage.adapter;

/**
 * Package-private class that declares no fields or methods.
 */
class Placeholder {
}
