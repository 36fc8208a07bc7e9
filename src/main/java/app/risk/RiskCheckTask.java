package app.risk;

import android.util.Log;

import dispatch.TaskDispatcher;

public final class RiskCheckTask implements Runnable {
    public final RiskMonitor monitor;

    public RiskCheckTask(RiskMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public final void run() {
        RiskMonitor monitor = this.monitor;
        if (TaskDispatcher.DEBUG) {
            Log.d(RiskMonitor.TAG, "check risk");
        }
        monitor.runCount++;
        // Block this thread until someone notifies on the monitor's lock. The worker, which receives
        // the monitor along with its lock, is posted while this thread holds the lock, so its notify
        // can't come before the wait.
        synchronized (monitor.lock) {
            TaskDispatcher.post(new RiskCheckWorker(monitor));
            try {
                monitor.lock.wait();
            } catch (InterruptedException e) {
                // An interrupt ends the wait, and run then returns normally.
                if (TaskDispatcher.DEBUG) {
                    Log.e(RiskMonitor.TAG, "exception: " + e);
                    e.printStackTrace();
                }
            }
        }
    }
}
