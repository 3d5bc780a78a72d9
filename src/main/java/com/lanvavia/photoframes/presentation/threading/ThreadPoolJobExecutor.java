package com.lanvavia.photoframes.presentation.threading;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import com.lanvavia.photoframes.domain.executor.ThreadExecutor;

/**
 * Decorator over Java {@link ThreadPoolExecutor}
 */
public final class ThreadPoolJobExecutor implements ThreadExecutor {

  /**
   * Time to keep alive unused thread in a pool
   */
  private static final TimeUnit keepAliveUnit = TimeUnit.SECONDS;
  /**
   * Unbounded, so execute() never rejects a task for lack of room; waiting tasks are taken in
   * submission order.
   */
  private final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<Runnable>();
  private final ThreadFactory threadFactory = new NamedThreadFactory();
  /**
   * With an unbounded queue the pool never grows past its 3 core threads; further tasks wait in
   * workQueue until a thread is free.
   */
  private final ThreadPoolExecutor threadPool = new ThreadPoolExecutor(
      3, 5, 10, keepAliveUnit, workQueue, threadFactory);

  @Override public final void execute(Runnable runnable) {
    // Rejects null up front with IllegalArgumentException rather than letting the pool throw
    // NullPointerException.
    if (runnable == null) {
      throw new IllegalArgumentException("Runnable to execute cannot be null");
    }
    threadPool.execute(runnable);
  }

  /**
   * Small facade for Java <code>ThreadFactory</code> for convenient thread creation <br/>
   * (NOT) IMPORTANT: This class doesn't make custom threads with different priorities.
   * By default, if a new Thread is spawned by a Thread with
   * a given priority, its priority should be the same the its parent priority.<br/>
   * <br/>
   */
  private static final class NamedThreadFactory implements ThreadFactory {
    private int counter = 0;

    @Override public final Thread newThread(Runnable runnable) {
      return new Thread(runnable, "android_" + counter++);
    }
  }
}
