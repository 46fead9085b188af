/*
 * Holds no fields or methods; the class is empty.
 */
package me.tatarka.bindingcollectionadapter2.paging;

public final class R$string {
}
