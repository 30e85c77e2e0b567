// Stand-in for DivKit's DivSeparator.DelimiterStyle.Orientation.
package style;
public enum DelimiterOrientation {
    HORIZONTAL, VERTICAL
}
