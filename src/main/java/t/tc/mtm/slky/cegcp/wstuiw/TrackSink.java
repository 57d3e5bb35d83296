package t.tc.mtm.slky.cegcp.wstuiw;

/**
 * The output of one track, as held by FormatHolder.
 */
public interface TrackSink {
}
