/*
 * Shared state for RiskCheckTask: a one-thread scheduled pool, a lock that task waits on, and a
 * count of its runs.
 */
package app.risk;

import common.CommonUtils;
import text.StringUtils;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

public final class RiskMonitor {
    public static final String TAG;
    public static RiskMonitor instance;
    public final ScheduledExecutorService executor = Executors.newScheduledThreadPool(1);
    public Object lock = new Object();
    /**
     * Incremented once at the start of each RiskCheckTask run.
     */
    public int runCount = 0;
    public ScheduledFuture scheduledFuture;

    static {
        TAG = StringUtils.classTag(RiskMonitor.class, CommonUtils.decode("CC."));
    }
}
