/*
 * A DivBase with a mutable click listener, one Action and three lists of Action.
 */
package app.ui.model;

import java.util.List;

public final class ActionDiv extends DivBase {
    public android.view.View.OnClickListener clickHandler;
    public Action action;
    public List<Action> actions;
    public List<Action> longTapActions;
    public List<Action> doubleTapActions;
}
