// Stand-in for ExoPlayer's SectionReader: the payload reader it feeds sections to.
package ts;
public class SectionReader {
    public final PayloadReader reader;
    public SectionReader(PayloadReader reader) { this.reader = reader; }
}
