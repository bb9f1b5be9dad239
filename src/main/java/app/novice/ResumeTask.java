/*
 * Delayed task that scheduleDelayedCheck posts. It calls the listener's onSkip, or does nothing if
 * the listener was cleared meanwhile.
 */
package app.novice;

public class ResumeTask implements Runnable {
    public final NoviceProcessHelper helper;

    public ResumeTask(NoviceProcessHelper helper) {
        this.helper = helper;
    }

    @Override
    public void run() {
        if (this.helper.listener != null) {
            this.helper.listener.onSkip();
        }
    }
}
