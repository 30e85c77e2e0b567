// Stand-in for ExoPlayer's Player.
package playback;
public interface PlaybackController {
}
