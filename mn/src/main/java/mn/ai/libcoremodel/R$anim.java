/*
 * Declares six public static int fields with consecutive values, from anim_7f01002e holding
 * 2130772014 up to anim_7f010033.
 */
package mn.ai.libcoremodel;

public final class R$anim {
    public static int anim_7f01002e = 2130772014;
    public static int anim_7f01002f = 2130772015;
    public static int anim_7f010030 = 2130772016;
    public static int anim_7f010031 = 2130772017;
    public static int anim_7f010032 = 2130772018;
    public static int anim_7f010033 = 2130772019;
}
