/*
 * Runnable that deliverBetResult posts to the UI thread. It hands one bet result to the helper's
 * listener, or drops it if the listener has been cleared since posting.
 */
package app.novice;

import com.dravoro.lydj.http.resp.BetResultMsg;

public class BetResultTask implements Runnable {
    public final NoviceProcessHelper helper;
    public final BetResultMsg result;

    public BetResultTask(NoviceProcessHelper helper, BetResultMsg result) {
        this.helper = helper;
        this.result = result;
    }

    @Override
    public void run() {
        if (this.helper.listener != null) {
            this.helper.listener.showBetResult(this.result);
        }
    }
}
