/*
 * DivBase subtype that declares no members of its own.
 */
package app.ui.model;

public final class TabsDiv extends DivBase {
}
