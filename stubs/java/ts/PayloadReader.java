// Stand-in for ExoPlayer's SectionPayloadReader.
package ts;
public interface PayloadReader {
    void readFrames(media.ByteReader data);
    void onSettingsFrame(media.TimestampAdjuster adjuster, extractor.ExtractorOutput output, TrackIdGenerator ids);
}
