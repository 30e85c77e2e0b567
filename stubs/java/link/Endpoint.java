// Stand-in for a transport library's endpoint.
package link;
public class Endpoint {
}
