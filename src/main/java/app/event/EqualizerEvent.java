package app.event;

// Posted (sticky) on the bus when the equalizer settings change.
public class EqualizerEvent {
}
