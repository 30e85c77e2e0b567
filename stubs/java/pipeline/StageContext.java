// Stand-in for a pipeline stage's context.
package pipeline;
public class StageContext {
}
