package t.tc.mtm.slky.cegcp.wstuiw;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.TrackOutput;

import java.util.List;

/**
 * Holds a list of track formats together with one output slot per format.
 */
public final class FormatHolder {

    /**
     * The formats of the tracks.
     */
    public final List<Format> formats;

    /**
     * Outputs, one slot for each entry of {@link #formats}.
     */
    public final TrackOutput[] outputs;

    /**
     * @param formats See {@link #formats}.
     */
    public FormatHolder(List<Format> formats) {
        this.formats = formats;
        // The array length is fixed here to the list size and every slot starts null; later
        // changes to the list do not resize it.
        this.outputs = new TrackOutput[formats.size()];
    }
}
