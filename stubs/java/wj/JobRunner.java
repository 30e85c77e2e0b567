// Stand-in for Vungle's JobRunner.
package wj;
public interface JobRunner {
}
