// Stand-in for ExoPlayer's TsPayloadReader.TrackIdGenerator.
package ts;
public class TrackIdGenerator {
}
