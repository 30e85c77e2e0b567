// Stand-in for ExoPlayer's LoadEventInfo (renamed).
package v9;
public final class k_2 {
}
