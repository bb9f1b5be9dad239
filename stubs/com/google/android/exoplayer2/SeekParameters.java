// Stand-in for ExoPlayer 2 SeekParameters (com.google.android.exoplayer2): how far a seek may move to a sync frame.
package com.google.android.exoplayer2;

public final class SeekParameters {
    /** Seeks land on the next sync frame. */
    public static final SeekParameters NEXT_SYNC = new SeekParameters(0, Long.MAX_VALUE);

    public final long toleranceBeforeUs;
    public final long toleranceAfterUs;

    public SeekParameters(long toleranceBeforeUs, long toleranceAfterUs) {
        this.toleranceBeforeUs = toleranceBeforeUs;
        this.toleranceAfterUs = toleranceAfterUs;
    }
}
