// Stand-in for ExoPlayer's ExtractorOutput.
package extractor;
public interface ExtractorOutput {
}
