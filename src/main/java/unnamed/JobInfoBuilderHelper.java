/*
 * Static pass-throughs to the JobInfo.Builder content-trigger setters, so callers can set a
 * trigger URI and the content update and maximum delays, both in milliseconds.
 */
package unnamed;

import android.app.job.JobInfo;

public final class JobInfoBuilderHelper {

    public static void addTriggerContentUri(JobInfo.Builder builder, JobInfo.TriggerContentUri triggerContentUri) {
        builder.addTriggerContentUri(triggerContentUri);
    }

    public static void setTriggerContentMaxDelay(JobInfo.Builder builder, long delay) {
        builder.setTriggerContentMaxDelay(delay);
    }

    public static void setTriggerContentUpdateDelay(JobInfo.Builder builder, long delay) {
        builder.setTriggerContentUpdateDelay(delay);
    }
}
