package ads;

// Load state of one AppLovin MAX ad; MultiplexHandler, its listener, clears isLoading and stamps a load.
public class MaxAdHolder {
    public boolean isLoading;
    public long loadStamp;
}
