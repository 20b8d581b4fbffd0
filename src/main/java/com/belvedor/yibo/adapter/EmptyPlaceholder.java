package com.belvedor.yibo.adapter;

/**
 * 占位类
 */
class EmptyPlaceholder {
}
