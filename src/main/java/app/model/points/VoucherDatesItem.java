/*
 * Final subclass that reuses the VoucherDates formatting without any changes.
 */
package app.model.points;

public final class VoucherDatesItem extends VoucherDates { }
