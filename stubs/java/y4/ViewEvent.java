// Stand-in for an ad SDK's view event.
package y4;
public class ViewEvent {
}
