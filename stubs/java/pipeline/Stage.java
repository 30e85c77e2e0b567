// Stand-in for a pipeline stage.
package pipeline;
public interface Stage {
}
