/*
 * ThreadFactory whose threads are named by a fixed prefix plus a counter starting at 1, are placed
 * in one thread group chosen at construction, and are never daemons.
 */
package unnamed;

import android.text.TextUtils;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {

  public static final AtomicInteger POOL_NUMBER = new AtomicInteger(1);
  public final ThreadGroup group;
  public final AtomicInteger threadNumber = new AtomicInteger(1);
  public final String namePrefix;
  public final boolean daemon;

  /**
   * 构造函数
   */
  public NamedThreadFactory(String name) {
    this(name, (byte) 0);
  }

  public NamedThreadFactory(String name, byte ignored) {
    // 是否非空
    this.namePrefix = TextUtils.isEmpty(name) ? "" : name + "-thread-";
    // 是否跟随进程一起结束
    this.daemon = false;
    // The group comes from the security manager when one is installed, otherwise from the thread
    // constructing this factory, and is fixed for every thread it creates.
    SecurityManager securityManager = System.getSecurityManager();
    // 线程组
    group = (securityManager != null) ? securityManager.getThreadGroup()
        : Thread.currentThread().getThreadGroup();
  }

  /**
   * 根据线程池名称创建线程
   */
  @Override public final Thread newThread(Runnable runnable) {
    String name = namePrefix + threadNumber.getAndIncrement();
    // A stack size of 0 asks for no particular stack size, so the platform default is used.
    Thread thread = new Thread(group, runnable, name, 0);
    thread.setDaemon(daemon);
    return thread;
  }
}
