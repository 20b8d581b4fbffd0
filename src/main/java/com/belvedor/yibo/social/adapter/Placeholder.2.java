package com.belvedor.yibo.social.adapter;

/**
 * Empty class with no fields or methods, visible only inside this package.
 */
class Placeholder {}
