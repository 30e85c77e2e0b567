// Stand-in for ExoPlayer's audio event dispatch task: delivers a sink error to the listener.
package audio;
public final class AudioEventTask implements Runnable {
    private final CodecAudioRenderer.EventDispatcher dispatcher;
    private final Exception error;
    public AudioEventTask(CodecAudioRenderer.EventDispatcher dispatcher, Exception error, int kind) {
        this.dispatcher = dispatcher;
        this.error = error;
    }
    @Override
    public void run() {
        if (dispatcher.listener != null) dispatcher.listener.onAudioSinkError(error);
    }
}
