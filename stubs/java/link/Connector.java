// Stand-in for a transport library's connector.
package link;
public class Connector {
}
