// Stand-in for ExoPlayer's ExtractorOutput (renamed): makes a track's output.
package x8;
public interface n_2 {
    y_2 p(int id, int type);
}
