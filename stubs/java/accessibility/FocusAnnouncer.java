// Stand-in for DivKit's accessibility focus helper: owner of a focus-announce task.
package accessibility;
public class FocusAnnouncer {
}
