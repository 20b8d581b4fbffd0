package com.belvedor.yibo.tools.api;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 接口请求线程池：最多 maxThreads 个线程同时请求，空闲线程 30 秒后结束
 */
public class TaskExecutor {

	private final ThreadPoolExecutor executor;

	public TaskExecutor(int coreThreads, int maxThreads) {
		// The queue is unbounded, so the pool never grows past its core size: core is set to the
		// maximum and allowed to time out, which keeps coreThreads = 0 meaning "no idle threads".
		executor = new ThreadPoolExecutor(maxThreads, maxThreads, 30, TimeUnit.SECONDS,
				new LinkedBlockingQueue<Runnable>());
		executor.allowCoreThreadTimeOut(coreThreads < maxThreads);
	}

	public void execute(Runnable task) {
		executor.execute(task);
	}

	/**
	 * 丢弃还在排队、尚未开始的请求；正在执行的不受影响。有空闲线程时队列里的请求是正交给它、
	 * 马上开始的（线程数已满时新请求也先进队列），不算排队，不丢
	 */
	public void clear() {
		if (executor.getActiveCount() >= executor.getMaximumPoolSize())
			executor.getQueue().clear();
	}

	public void shutdown() {
		executor.shutdownNow();
	}
}
