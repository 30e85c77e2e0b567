// Stand-in for ExoPlayer's TimestampAdjuster.
package media;
public class TimestampAdjuster {
}
