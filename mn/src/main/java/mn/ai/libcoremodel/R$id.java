/*
 * Declares four public static int fields, each value matching its hexadecimal suffix.
 */
package mn.ai.libcoremodel;

public final class R$id {
    public static int id_7f090126 = 2131296550;
    public static int id_7f0901cd = 2131296717;
    public static int id_7f0901d0 = 2131296720;
    public static int id_7f09022f = 2131296815;
}
