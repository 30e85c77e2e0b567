/*
 * Read-only accessors for a link's text, node, title, URL and enabled flag.
 */
package app.ui.model;

public interface LinkSource {
    values.Value text();

    ViewNode node();

    values.Value title();

    values.Value getUrl();

    values.Value isEnabled();
}
