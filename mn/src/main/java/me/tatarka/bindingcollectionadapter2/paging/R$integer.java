/*
 * An empty final class with no declared members.
 */
package me.tatarka.bindingcollectionadapter2.paging;

public final class R$integer {
}
