// Stand-in for ConstraintLayout solver's PriorityGoalRow.
package d0;
public class GoalRow {
}
