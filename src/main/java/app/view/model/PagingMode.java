/*
 * Two paging mode constants, PAGING and DEFAULT, with PAGING at ordinal 0.
 */
package app.view.model;

public enum PagingMode {
    PAGING,
    DEFAULT
}
