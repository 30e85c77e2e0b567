package handlers;

import mediacontrol.ActionDispatcher;

import theming.ThemeApplier;

// Work posted to the main looper. Kind 15: after ActionDispatcher.applyPalette, redraws the player background in the new colours.
public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        ThemeApplier.Background background = ThemeApplier.getBackgroundView((ThemeApplier) ((ActionDispatcher) target).target);
        if (background != null) {
            background.view.invalidate();
        }
    }
}
