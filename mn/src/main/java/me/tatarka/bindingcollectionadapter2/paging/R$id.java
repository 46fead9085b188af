/*
 * Declares one mutable public static int field, id_7f09007c.
 */
package me.tatarka.bindingcollectionadapter2.paging;

public final class R$id {
    public static int id_7f09007c = 2131296380;
}
