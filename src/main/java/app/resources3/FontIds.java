/*
 * Holds eight non-final integer ids, 2131296256 to 2131296263, one per field and rising by one in
 * declaration order.
 */
package app.resources3;

public final class FontIds
{
    public static int roboto = 2131296256;
    
    public static int roboto_light = 2131296257;
    
    public static int roboto_medium = 2131296258;
    
    public static int roboto_medium_numbers = 2131296259;
    
    public static int world_class_demi_bold = 2131296260;
    
    public static int world_class_medium = 2131296261;
    
    public static int world_class_regular = 2131296262;
    
    public static int world_class_ultra_light = 2131296263;
}
