package com.belvedor.yibo.adapter;

/**
 * 空壳类
 */
class EmptyStub2 {}
