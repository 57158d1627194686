/*
 * Holds the ZoomEngine attribute table and the position of each named attribute in it. The 21
 * index fields run from 0 to 20 in alphabetical order of their names, matching the 21 entries of
 * the array.
 */
package ui.zoom;

public final class ZoomEngineStyleable {
    public static int ZoomEngine_alignment = 0;
    public static int ZoomEngine_allowFlingInOverscroll = 1;
    public static int ZoomEngine_animationDuration = 2;
    public static int ZoomEngine_flingEnabled = 3;
    public static int ZoomEngine_hasClickableChildren = 4;
    public static int ZoomEngine_horizontalPanEnabled = 5;
    public static int ZoomEngine_maxZoom = 6;
    public static int ZoomEngine_maxZoomType = 7;
    public static int ZoomEngine_minZoom = 8;
    public static int ZoomEngine_minZoomType = 9;
    public static int ZoomEngine_oneFingerScrollEnabled = 10;
    public static int ZoomEngine_overPinchable = 11;
    public static int ZoomEngine_overScrollHorizontal = 12;
    public static int ZoomEngine_overScrollVertical = 13;
    public static int ZoomEngine_scrollEnabled = 14;
    public static int ZoomEngine_threeFingersScrollEnabled = 15;
    public static int ZoomEngine_transformation = 16;
    public static int ZoomEngine_transformationGravity = 17;
    public static int ZoomEngine_twoFingersScrollEnabled = 18;
    public static int ZoomEngine_verticalPanEnabled = 19;
    public static int ZoomEngine_zoomEnabled = 20;
    /**
     * Entries are in ascending numeric order, and an index field selects one entry. For example,
     * ZoomEngine_maxZoom is 6, which picks the seventh value, so inserting or removing an entry
     * shifts every later index.
     */
    public static int[] ZoomEngine = {2130968629, 2130968633, 2130968643, 2130969156, 2130969215, 2130969240, 2130969517, 2130969518, 2130969533, 2130969534, 2130969612, 2130969615, 2130969616, 2130969617, 2130969729, 2130970017, 2130970090, 2130970091, 2130970104, 2130970121, 2130970156};
}
