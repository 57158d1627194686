/*
 * Turns a ComponentBuilder into a Component; each implementer decides how.
 */
package app.inject;

import app.builder.ComponentBuilder;

public interface ComponentFactory {
    Component createComponent(ComponentBuilder builder);
}
