/*
 * Holds one decoded cue list and presents it as a single event at time zero, returning that same
 * list for any query time.
 */
package app.subtitle.pgs;

import java.util.List;

import v5.Subtitle;

final class PgsSubtitle implements Subtitle {

    private final List cues;

    public PgsSubtitle(List cues) {
        this.cues = cues;
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        return -1;
    }

    @Override
    public long getEventTime(int index) {
        return 0L;
    }

    @Override
    public List getCues(long timeUs) {
        return cues;
    }

    @Override
    public int getEventTimeCount() {
        return 1;
    }
}
