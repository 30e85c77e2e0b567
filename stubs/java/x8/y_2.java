// Stand-in for ExoPlayer's TrackOutput (renamed): takes the track's format.
package x8;
public interface y_2 {
    void a(q8.k0_2 format);
}
