/*
 * Runnable that, when run, hands its stored PriorityTask to
 * ThreadPoolExecutorFactory.submitPriorityTask at HIGH priority.
 */
package unnamed;

import anet.channel.thread.ThreadPoolExecutorFactory;

public class PriorityTaskRunner implements Runnable {
    public final PriorityTask task;

    public PriorityTaskRunner(PriorityTask priorityTask) {
        this.task = priorityTask;
    }

    @Override
    public void run() {
        ThreadPoolExecutorFactory.submitPriorityTask(this.task, ThreadPoolExecutorFactory.Priority.HIGH);
    }

}
