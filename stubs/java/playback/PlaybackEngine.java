// Stand-in for ExoPlayer's ExoPlayer.
package playback;
public interface PlaybackEngine extends PlaybackController {
    int getCurrentItemIndex();
}
