// Stand-in for ExoPlayer's AudioAttributes value class.
package audio;
public final class AudioConfig {
    public final int contentType, flags, usage, allowedCapturePolicy, spatializationBehavior;
    public AudioConfig(int contentType, int flags, int usage, int allowedCapturePolicy, int spatializationBehavior) {
        this.contentType = contentType;
        this.flags = flags;
        this.usage = usage;
        this.allowedCapturePolicy = allowedCapturePolicy;
        this.spatializationBehavior = spatializationBehavior;
    }
}
