/*
 * Holds integer ids of navigation graph resources, one field per graph.
 */
package app.resources4;

public final class NavGraphIds {
    public static int pdf_graph = 2131820581;
    public static int pdf_viewer_root_graph = 2131820582;
    public static int web_view_graph = 2131820611;
}
