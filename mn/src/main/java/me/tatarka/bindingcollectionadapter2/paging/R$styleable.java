/*
 * Declares eight public static int arrays and no index fields, so callers must read elements by
 * literal position. When two arrays start with the same element, as attrs_010101a5 and
 * attrs_010101a5_second both begin with 16843173, the later one takes a _second suffix to keep the
 * names apart.
 */
package me.tatarka.bindingcollectionadapter2.paging;

/**
 * Attribute arrays are named after the resource id of their first attribute.
 */
public final class R$styleable {
    public static int[] attrs_010101a5 = new int[] { 16843173, 16843551, 16844359, 2130968628, 2130969351 };
    public static int[] attrs_7f040306 = new int[] { 2130969350, 2130969992 };
    public static int[] attrs_010100b3 = new int[] { 16842931, 2130969362, 2130969363, 2130969364, 2130969413, 2130969426, 2130969427 };
    public static int[] attrs_7f04027b = new int[] { 2130969211, 2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217 };
    public static int[] attrs_01010532 = new int[] { 16844082, 16844083, 16844095, 16844143, 16844144, 2130969209, 2130969218, 2130969219, 2130969220, 2130970187 };
    public static int[] attrs_0101019d = new int[] { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };
    public static int[] attrs_010101a5_second = new int[] { 16843173, 16844052 };
    /**
     * Same contents as attrs_010100c4 in the libcoremodel R$styleable, but it is a separate array
     * object, so writing into one leaves the other unchanged.
     */
    public static int[] attrs_010100c4 = new int[] { 16842948, 16842987, 16842993, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969312, 2130969314, 2130969360, 2130969445, 2130969730, 2130969965, 2130969978 };
}
